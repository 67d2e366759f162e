/*
 * Runs numbered DispatchTask cases and CallbackDispatchTask case 18 against small camera, surface
 * and GL processor objects, and checks each case's effects directly on those objects' fields. The
 * processors post their work to a Handler on the main looper, so each action is followed by idle()
 * before anything is asserted. The GL renderers are marked initialized and their glThread is set
 * by hand. Whether that thread is the current one decides if case 13 accepts an input surface or
 * throws.
 */
package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import androidx.lifecycle.C_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import camera.CameraHandle;
import camera.LifecycleHost;
import camera.LifecycleListener;
import camera.SessionStateCallbackWrapper;
import camera.SurfaceHandle;
import camera.UseCaseTracker;
import com.google.common.util.concurrent.SettableFuture;
import core.SurfaceRequestHandle;
import dual.DualRenderer;
import dual.DualSurfaceProcessor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import processing.GlRenderer;
import processing.SurfaceOutput;
import processing.SurfaceProcessor;

/** DispatchTask's CameraX steps (3-6, 12-14, 26, 27) and CallbackDispatchTask 18. */
@RunWith(RobolectricTestRunner.class)
public class CameraStepsTest {
    /**
     * Builds a real Surface over a new SurfaceTexture, for use as an output target.
     */
    private static Surface surface() {
        return new Surface(new SurfaceTexture(0));
    }

    /**
     * Runs every message that is due on the main looper, where the processors' Handler delivers
     * its work.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lifecycleObserverIsAddedAndRemoved() {
        List<String> events = new ArrayList<>();
        // Only add and remove are recorded, so the expected list shows case 4 adding the observer
        // and case 3 removing it, in that order.
        Lifecycle lifecycle = new Lifecycle() {
            public void addObserver(LifecycleObserver o) { events.add("add"); }
            public void removeObserver(LifecycleObserver o) { events.add("remove"); }
        };
        LifecycleHost owner = () -> lifecycle;
        new DispatchTask(owner, new LifecycleListener() {}, 4).run();
        new DispatchTask(new CameraHandle(owner), new C_2() {}, 3).run();
        assertEquals(Arrays.asList("add", "remove"), events);
    }

    @Test
    public void deinitCompletesWhenTheLastCameraIsReleased() {
        UseCaseTracker repository = new UseCaseTracker();
        CameraHandle first = new CameraHandle(null);
        CameraHandle second = new CameraHandle(null);
        // Two cameras are active: releasing the first with case 5 must leave deinit pending, and
        // releasing the last completes it and clears both the completer and the future.
        repository.active.addAll(Arrays.asList(first, second));
        SettableFuture<Void> deinit = SettableFuture.create();
        repository.releaseCompleter = deinit;
        repository.releaseFuture = deinit;
        new DispatchTask(repository, first, 5).run();
        assertFalse(deinit.isDone());
        new DispatchTask(repository, second, 5).run();
        assertTrue(deinit.isDone());
        assertNull(repository.releaseCompleter);
        assertNull(repository.releaseFuture);
    }

    @Test
    public void surfaceTerminationCountsDownOrReportsTheFailure() {
        // USED_COUNT is a static counter shared by all handles; it starts at 3 so that one normal
        // termination brings it to 2.
        SurfaceHandle.USED_COUNT.set(3);
        SurfaceHandle surface = new SurfaceHandle();
        surface.terminationFuture.set(null);
        new DispatchTask(surface, "trace", 6).run();
        assertEquals(2, SurfaceHandle.USED_COUNT.get());

        // A termination that failed is expected to throw IllegalArgumentException, with a message
        // ending in the handle's closed flag and use count, and to leave the shared counter at 2.
        SurfaceHandle failed = new SurfaceHandle();
        failed.useCount = 1;
        failed.terminationFuture.setException(new IOException("lost"));
        try {
            new DispatchTask(failed, "trace", 6).run();
            fail("an unexpected termination must throw");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().endsWith("[closed: false, use_count: 1] terminated with unexpected exception."));
        }
        assertEquals(2, SurfaceHandle.USED_COUNT.get());
    }

    @Test
    public void processorProvidesInputAndDropsAClosedOutput() {
        GlRenderer renderer = new GlRenderer();
        renderer.initialized.set(true);
        // glThread is the test thread, which is also the main looper's thread here, so the GL
        // thread check passes.
        renderer.glThread = Thread.currentThread();
        SurfaceProcessor processor = new SurfaceProcessor(renderer, new Handler(Looper.getMainLooper()));
        SurfaceRequestHandle request = new SurfaceRequestHandle(new Size(1280, 720), true);
        request.transformationInfo = new core.TransformationInfo();
        // After idle, the processor counts one input, has given the request a surface and has
        // registered a transformation listener on it.
        processor.onInputSurface(request);
        idle();
        assertEquals(1, processor.inputSurfaceCount);
        assertNotNull(request.surface);
        assertNotNull(request.transformationListener);

        Surface out = surface();
        SurfaceOutput output = new SurfaceOutput(out);
        processor.onOutputSurface(output);
        idle();
        assertSame(out, processor.outputSurfaces.get(output));
        // Closing the output is expected to remove it from outputSurfaces once the looper runs.
        output.requestClose();
        idle();
        assertTrue(processor.outputSurfaces.isEmpty());
    }

    @Test
    public void inputSurfaceOnAnotherThreadIsRefused() {
        GlRenderer renderer = new GlRenderer();
        renderer.initialized.set(true);
        // A Thread that is not the current one makes the GL thread check fail inside run itself,
        // so the exception reaches the test directly.
        renderer.glThread = new Thread();
        try {
            new DispatchTask(new SurfaceProcessor(renderer, new Handler(Looper.getMainLooper())), new SurfaceRequestHandle(new Size(640, 480), true), 13).run();
            fail("the GL thread check must throw");
        } catch (IllegalStateException expected) {
            assertEquals("Method call must be called on the GL thread.", expected.getMessage());
        }
    }

    @Test
    public void dualProcessorListensOnlyToTheSecondaryTexture() {
        DualRenderer renderer = new DualRenderer();
        renderer.initialized.set(true);
        renderer.glThread = Thread.currentThread();
        DualSurfaceProcessor dual = new DualSurfaceProcessor(renderer, new Handler(Looper.getMainLooper()));
        // The first request, flagged true, gets a primary texture. The secondary texture appears
        // only after the second request, flagged false, and an idle; both requests count as
        // inputs.
        dual.onInputSurface(new SurfaceRequestHandle(new Size(1920, 1080), true));
        idle();
        assertNotNull(dual.primaryTexture);
        assertNull(dual.secondaryTexture);
        dual.onInputSurface(new SurfaceRequestHandle(new Size(640, 480), false));
        SurfaceOutput output = new SurfaceOutput(surface());
        dual.onOutputSurface(output);
        idle();
        assertNotNull(dual.secondaryTexture);
        assertEquals(2, dual.inputSurfaceCount);
        output.requestClose();
        idle();
        assertTrue(dual.outputSurfaces.isEmpty());
    }

    @Test
    public void surfacePreparedReachesTheWrappedCallback() {
        List<Surface> prepared = new ArrayList<>();
        CameraCaptureSession.StateCallback callback = new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession session) {}
            public void onConfigureFailed(CameraCaptureSession session) {}
            public void onSurfacePrepared(CameraCaptureSession session, Surface surface) { prepared.add(surface); }
        };
        Surface surface = surface();
        // Case 18 forwards the surface to the wrapped callback's onSurfacePrepared; the session
        // argument is null here.
        new CallbackDispatchTask(18, new SessionStateCallbackWrapper(callback), null, surface).run();
        assertEquals(Arrays.asList(surface), prepared);
    }
}
