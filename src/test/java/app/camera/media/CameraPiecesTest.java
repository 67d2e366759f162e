/*
 * Tests DispatchingHelper in the roles its constructor arguments select: ordering a camera's
 * supported output sizes for a use case, a ring buffer of camera frames, linking a surface edge to
 * a processor, and attaching a completer to a handler-scheduled future. The size tests assert
 * whole ordered lists, so any change in sorting or filtering shows up.
 */
package app.camera.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import app.camera.AeState;
import app.camera.AfState;
import app.camera.AwbState;
import app.camera.CameraCaptureResult;
import app.camera.CameraInfo;
import app.camera.CameraInternal;
import app.camera.ImageOutputConfig;
import app.camera.UseCaseOptions;
import app.capture.CameraCaptureResultImageInfo;
import app.core.ImageInfo;
import app.core.ImageProxy;
import app.executor.HandlerScheduledFuture;
import app.futures.Completer;
import app.futures.SafeFuture;
import app.node.OutConfig;
import app.processing.SettableSurface;
import app.processing.SurfaceEdge;
import app.resolution.AspectRatioStrategy;
import app.resolution.ResolutionSelector;
import app.resolution.ResolutionStrategy;
import app.zsl.OnImageCloseListener;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import processing.GlRenderer;
import processing.SurfaceOutput;
import processing.SurfaceProcessor;

/** DispatchingHelper's CameraX kinds: output sizes (13), ZSL ring buffer (17), surface link (21), scheduled future (10). */
@RunWith(RobolectricTestRunner.class)
public class CameraPiecesTest {
    // A back camera turned 90 degrees with 4:3 and 16:9 sizes.
    private static final CameraInfo CAMERA = new CameraInfo() {
        public int getSensorRotationDegrees() { return 90; }
        public int getLensFacing() { return 1; }
        // Listed largest first. The 4:3 sizes are 4032x3024, 1920x1440, 1280x960, 640x480 and
        // 320x240; the 16:9 sizes are 3840x2160, 1920x1080 and 1280x720.
        public List getSupportedResolutions(int format) {
            return Arrays.asList(s(4032, 3024), s(3840, 2160), s(1920, 1440), s(1920, 1080), s(1280, 960), s(1280, 720), s(640, 480), s(320, 240));
        }
    };

    private static Size s(int width, int height) {
        return new Size(width, height);
    }

    private static List sizes(UseCaseOptions config) {
        return new DispatchingHelper(CAMERA, (Size) null).getSupportedOutputSizes(config);
    }

    @Test
    public void wideTargetRatioPutsClosestWideSizesFirst() {
        // The portrait target 720x1280 is turned to the sensor's 1280x720.
        UseCaseOptions config = new UseCaseOptions(35, 0).set(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, 1)
                .set(ImageOutputConfig.OPTION_TARGET_RESOLUTION, s(720, 1280));
        // Expected order: the 16:9 sizes from the target upward, then the 4:3 sizes from 1280x960
        // upward, then 640x480; 320x240 does not appear.
        assertEquals(Arrays.asList(s(1280, 720), s(1920, 1080), s(3840, 2160), s(1280, 960), s(1920, 1440), s(4032, 3024), s(640, 480)), sizes(config));
    }

    @Test
    public void targetSizeAloneGivesTheRatio() {
        // With only 1920x1080 given, the expected list has 16:9 sizes at or above the target
        // ascending, then the smaller 1280x720, then 4:3 sizes at or above it ascending, then
        // smaller ones descending; 320x240 is again absent.
        UseCaseOptions config = new UseCaseOptions(35, 1).set(ImageOutputConfig.OPTION_TARGET_RESOLUTION, s(1920, 1080));
        assertEquals(Arrays.asList(s(1920, 1080), s(3840, 2160), s(1280, 720), s(1920, 1440), s(4032, 3024), s(1280, 960), s(640, 480)), sizes(config));
    }

    @Test
    public void selectorWithMaxResolutionKeepsGroupsUnderTheMax() {
        ResolutionSelector selector = new ResolutionSelector(new AspectRatioStrategy(0, 1), new ResolutionStrategy(s(1920, 1080), 1));
        UseCaseOptions config = new UseCaseOptions(35, 0).set(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, selector)
                .set(ImageOutputConfig.OPTION_MAX_RESOLUTION, s(1920, 1440));
        // The max of 1920x1440 removes 4032x3024 and 3840x2160. The 4:3 group comes first, from
        // 1920x1440 down to 320x240, followed by the 16:9 group from 1920x1080 down.
        assertEquals(Arrays.asList(s(1920, 1440), s(1280, 960), s(640, 480), s(320, 240), s(1920, 1080), s(1280, 720)), sizes(config));
    }

    @Test
    public void selectorFallbackRulesLowerThenHigherAndExactOnly() {
        UseCaseOptions lower = new UseCaseOptions(35, 0).set(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR,
                new ResolutionSelector(new AspectRatioStrategy(0, 1), new ResolutionStrategy(s(1280, 720), 3)));
        // Under rule 3, each group starts with an exact match, then smaller sizes descending, then
        // larger sizes ascending. 4:3 has no 1280x720, so 640x480 leads that group; 16:9 starts
        // with its exact size.
        assertEquals(Arrays.asList(s(640, 480), s(320, 240), s(1280, 960), s(1920, 1440), s(4032, 3024), s(1280, 720), s(1920, 1080), s(3840, 2160)), sizes(lower));
        UseCaseOptions exact = new UseCaseOptions(35, 0).set(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR,
                new ResolutionSelector(new AspectRatioStrategy(0, 1), new ResolutionStrategy(s(1920, 1080), 0)));
        // Under rule 0 only an exact 1920x1080 survives, so the 4:3 group contributes nothing.
        assertEquals(Arrays.asList(s(1920, 1080)), sizes(exact));
    }

    @Test
    public void customOrderedListIsReturnedAsGiven() {
        List custom = Arrays.asList(s(640, 480), s(4032, 3024));
        // A custom ordered list comes back exactly as given, even with 640x480 placed ahead of
        // 4032x3024.
        assertEquals(custom, sizes(new UseCaseOptions(35, 0).set(ImageOutputConfig.OPTION_CUSTOM_ORDERED_RESOLUTIONS, custom)));
    }

    /**
     * Builds a frame whose capture result reports the given AF and AE states with AWB always
     * converged, and which logs its name into closed when it is closed.
     */
    private static ImageProxy image(String name, AfState af, AeState ae, List<String> closed) {
        CameraCaptureResult result = new CameraCaptureResult() {
            public AfState getAfState() { return af; }
            public AeState getAeState() { return ae; }
            public AwbState getAwbState() { return AwbState.CONVERGED; }
        };
        return new ImageProxy() {
            public ImageInfo getImageInfo() { return new CameraCaptureResultImageInfo(result); }
            public void close() { closed.add(name); }
            public String toString() { return name; }
        };
    }

    @Test
    public void ringBufferDropsOldestAndRejectsUnsettledFrames() {
        List<String> closed = new ArrayList<>();
        DispatchingHelper ring = new DispatchingHelper(new OnImageCloseListener() {});
        // Four settled frames go into a buffer that holds three, so f1, the oldest, is closed when
        // f4 arrives.
        for (int i = 1; i <= 4; i++) {
            ring.onImageAvailable(image("f" + i, AfState.PASSIVE_FOCUSED, AeState.CONVERGED, closed));
        }
        assertEquals(Arrays.asList("f1"), closed);
        // A frame whose AE is still searching is closed at once and never enters the buffer, even
        // though its AF is locked.
        ring.onImageAvailable(image("searching", AfState.LOCKED_FOCUSED, AeState.SEARCHING, closed));
        assertEquals(Arrays.asList("f1", "searching"), closed);
        // removeLastItem returns the oldest remaining frame, f2, and primary then lists the frames
        // newest first.
        assertEquals("f2", ring.removeLastItem().toString());
        assertEquals("[f4, f3]", ring.primary.toString());
    }

    @Test
    public void linkedOutputReachesTheProcessorOnce() {
        GlRenderer renderer = new GlRenderer();
        SurfaceProcessor processor = new SurfaceProcessor(renderer, new Handler(Looper.getMainLooper()));
        CameraInternal camera = new CameraInternal() {};
        DispatchingHelper node = new DispatchingHelper(camera, processor);
        SurfaceEdge input = new SurfaceEdge(new SurfaceEdge.StreamSpec(s(1920, 1080)), true, new SettableSurface());
        SurfaceEdge output = new SurfaceEdge(new SurfaceEdge.StreamSpec(s(1280, 720)), false, new SettableSurface());
        OutConfig config = new OutConfig(34, new Rect(0, 0, 1920, 1080), 270, true);
        node.linkConsumer(input, new AbstractMap.SimpleEntry<>(config, output));
        try {
            node.linkConsumer(input, new AbstractMap.SimpleEntry<>(config, output));
            fail("a second link must throw");
        } catch (IllegalStateException expected) {
            assertEquals("Consumer can only be linked once.", expected.getMessage());
        }
        Surface surface = new Surface(new SurfaceTexture(0));
        // The processor was given a main-looper Handler, so the surface reaches it only after the
        // looper is idled.
        output.settableSurface.setSurface(surface);
        shadowOf(Looper.getMainLooper()).idle();

        // The expected input info takes the input edge's 1920x1080 size, the camera, and the
        // config's 270 rotation and mirroring, not the output's 1280x720.
        SurfaceOutput linked = processor.outputSurfaces.keySet().iterator().next();
        assertSame(surface, processor.outputSurfaces.get(linked));
        assertEquals(s(1920, 1080), linked.inputInfo.inputSize);
        assertSame(camera, linked.inputInfo.cameraInternal);
        assertEquals(270, linked.inputInfo.rotationDegrees);
        assertTrue(linked.inputInfo.mirroring);
    }

    @Test
    public void cancellingTheScheduledFutureRemovesThePendingCall() {
        Handler handler = new Handler(Looper.getMainLooper());
        HandlerScheduledFuture scheduled = new HandlerScheduledFuture();
        // Posted 500 ms ahead, so the future is still pending when the completer is attached.
        handler.postDelayed(scheduled, 500);
        Completer completer = new Completer(new SafeFuture());
        Object label = new DispatchingHelper(scheduled, handler, () -> 1).schedule(completer);
        assertTrue(label.toString().startsWith("HandlerScheduledFuture-"));
        assertSame(completer, scheduled.completerRef.get());
        // Cancelling the completer's future clears the stored reference and removes the pending
        // callback from the handler, so it never runs.
        completer.future.cancel(false);
        assertNull(scheduled.completerRef.get());
        assertFalse(handler.hasCallbacks(scheduled));
    }
}
