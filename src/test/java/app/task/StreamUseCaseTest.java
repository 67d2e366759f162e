/*
 * Builds CameraCharacteristics with Robolectric, optionally lists available stream use cases on
 * them, and wraps them in CameraInfo. It then runs CameraTask over a list of StreamConfig and
 * returns its result. The checks cover a full and a partial match, a missing and an empty list,
 * and SDK level 32, where use cases that are listed still give false.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import cameracompat.Characteristics;
import camerainterop.CameraInfo;
import cameracore.StreamConfig;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** CameraTask kind 1: are the stream use cases of every surface config available on the camera. */
@RunWith(RobolectricTestRunner.class)
public class StreamUseCaseTest {
    /**
     * A null array leaves the key unset, unlike an empty array, which sets it with no entries.
     */
    private static Object check(long[] available, List<StreamConfig> configs) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        if (available != null) {
            shadowOf(characteristics).set(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES, available);
        }
        return new CameraTask(new CameraInfo(new Characteristics(characteristics)), configs).invoke();
    }

    /**
     * Two configs whose suppliers give use cases 1 and 3, so a camera must list both.
     */
    private static final List<StreamConfig> PREVIEW_AND_RECORD = Arrays.asList(new StreamConfig(() -> 1L), new StreamConfig(() -> 3L));

    @Test
    public void availableOnlyWhenEveryConfigsUseCaseIsListed() {
        // Listing 0 to 3 covers both 1 and 3 and gives true; dropping 3 gives false.
        assertEquals(true, check(new long[]{0, 1, 2, 3}, PREVIEW_AND_RECORD));
        assertEquals(false, check(new long[]{0, 1, 2}, PREVIEW_AND_RECORD));
    }

    @Test
    public void missingOrEmptyListIsNeverAvailable() {
        assertEquals(false, check(null, PREVIEW_AND_RECORD));
        // An empty camera list with no configs still gives false, so an empty config list does not
        // count as all listed.
        assertEquals(false, check(new long[0], Collections.emptyList()));
    }

    @Test
    public void olderDevicesHaveNone() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 32 and restored in the finally block, so later tests see the real
        // value even if the assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            assertEquals(false, check(new long[]{1, 3}, PREVIEW_AND_RECORD));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
