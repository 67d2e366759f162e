/*
 * Sends vibrate, hasAmplitudeControl and cancel over the vibration channel and checks what
 * Robolectric's ShadowVibrator recorded. A fresh plugin and messenger are attached before each
 * test. segments reads the shadow's static segment list as text, so the assertions compare its
 * toString form.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import app.TestMessenger;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

/** ChannelHandler's vibration role, as the Dart side calls it; ShadowVibrator records what played. */
@RunWith(RobolectricTestRunner.class)
public class VibrationTest {
    private final TestMessenger messenger = new TestMessenger();
    private ShadowVibrator vibrator;

    @Before
    public void attach() {
        Context context = RuntimeEnvironment.getApplication();
        vibrator = shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
        new VibrationPlugin().onAttachedToEngine(context, messenger);
    }

    /**
     * Fills every argument that vibrate reads, with repeat fixed at -1; the tests pass an empty
     * pattern to exercise a plain duration.
     */
    private Object vibrate(int duration, List<Integer> pattern, List<Integer> intensities, int amplitude) throws Exception {
        Map<String, Object> args = new HashMap<>();
        args.put("duration", duration);
        args.put("pattern", pattern);
        args.put("repeat", -1);
        args.put("intensities", intensities);
        args.put("amplitude", amplitude);
        return messenger.call("vibration", "vibrate", args);
    }

    /**
     * The field is static and holds whatever the latest vibration recorded, so each check reads it
     * right after its own call.
     */
    private static String segments() {
        return ReflectionHelpers.getStaticField(ShadowVibrator.class, "vibrationEffectSegments").toString();
    }

    @Test
    public void durationPlaysAtTheAmplitudeOnlyWithAmplitudeControl() throws Exception {
        assertEquals(false, messenger.call("vibration", "hasAmplitudeControl", null));
        // Without amplitude control the requested 128 is not applied, and the step plays at -1.0.
        assertEquals(null, vibrate(300, Collections.emptyList(), Collections.emptyList(), 128));
        assertEquals("[Step{amplitude=-1.0, frequencyHz=0.0, duration=300}]", segments());

        vibrator.setHasAmplitudeControl(true);
        assertEquals(true, messenger.call("vibration", "hasAmplitudeControl", null));
        assertEquals(null, vibrate(300, Collections.emptyList(), Collections.emptyList(), 128));
        assertEquals(300, vibrator.getMilliseconds());
        // With control, 128 becomes 128/255, which is about 0.50196.
        assertEquals("[Step{amplitude=0.5019608, frequencyHz=0.0, duration=300}]", segments());
    }

    @Test
    public void patternPlaysItsTimingsAndIntensitiesTheirAmplitudesUntilCancelled() throws Exception {
        vibrator.setHasAmplitudeControl(true);
        // A pattern with no intensities keeps its timings and plays its 200 ms segment at -1.0.
        assertEquals(null, vibrate(500, Arrays.asList(0, 200, 100, 300), Collections.emptyList(), -1));
        assertArrayEquals(new long[] {0, 200, 100, 300}, vibrator.getPattern());
        assertEquals(-1, vibrator.getRepeat());
        assertTrue(segments().contains("amplitude=-1.0, frequencyHz=0.0, duration=200"));

        // Each intensity becomes an amplitude by dividing by 255: 255 gives 1.0 and 64 gives about
        // 0.25098, paired with the 200 ms and 300 ms timings.
        assertEquals(null, vibrate(500, Arrays.asList(0, 200, 100, 300), Arrays.asList(0, 255, 0, 64), -1));
        assertTrue(segments().contains("amplitude=1.0, frequencyHz=0.0, duration=200"));
        assertTrue(segments().contains("amplitude=0.2509804, frequencyHz=0.0, duration=300"));
        assertTrue(vibrator.isVibrating());

        // cancel replies null, and the shadow then reports the vibrator as cancelled.
        assertEquals(null, messenger.call("vibration", "cancel", null));
        assertTrue(vibrator.isCancelled());
    }
}
