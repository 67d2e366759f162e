import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import androidx.lifecycle.C_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import app.bridge.ChannelHandler;
import app.camera.AeState;
import app.camera.AfState;
import app.camera.AwbState;
import app.camera.CameraCaptureResult;
import app.camera.CameraInfo;
import app.camera.CameraInternal;
import app.camera.ImageOutputConfig;
import app.camera.UseCaseOptions;
import app.camera.media.DispatchingHelper;
import app.capture.CameraCaptureResultImageInfo;
import app.core.ImageInfo;
import app.core.ImageProxy;
import app.executor.HandlerScheduledFuture;
import app.futures.Completer;
import app.futures.SafeFuture;
import app.imageloader.CallbackDispatchTask;
import app.imageloader.DispatchTask;
import app.node.OutConfig;
import app.processing.SettableSurface;
import app.processing.SurfaceEdge;
import app.resolution.AspectRatioStrategy;
import app.resolution.ResolutionSelector;
import app.resolution.ResolutionStrategy;
import app.task.CameraTask;
import app.zsl.OnImageCloseListener;
import camera.CameraHandle;
import camera.LifecycleHost;
import camera.LifecycleListener;
import camera.SessionStateCallbackWrapper;
import camera.SurfaceHandle;
import camera.UseCaseTracker;
import cameracompat.Characteristics;
import cameracore.StreamConfig;
import capture.CaptureSessionState;
import com.google.common.util.concurrent.SettableFuture;
import config.RequestOption;
import core.SurfaceRequestHandle;
import dual.DualRenderer;
import dual.DualSurfaceProcessor;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import keys.KeyMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import processing.GlRenderer;
import processing.SurfaceOutput;
import processing.SurfaceProcessor;
import states.RunningState;

/**
 * CameraX pieces of the tree run on input made here: output size sorting, the ZSL ring buffer,
 * capture session callbacks, the state cell, request options, the repository deinit, surface
 * termination, lifecycle observers, surface processors, the stream use case check, the scheduled
 * future resolver and the surface-prepared callback. Run: mvn -q test -Dtest=CameraExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CameraExample {
    static void print(String line) {
        System.out.println(line);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A back camera whose sensor is turned 90 degrees, with 4:3 and 16:9 sizes. */
    static final CameraInfo CAMERA = new CameraInfo() {
        public int getSensorRotationDegrees() { return 90; }
        public int getLensFacing() { return 1; }
        public List getSupportedResolutions(int format) {
            return Arrays.asList(new Size(4032, 3024), new Size(3840, 2160), new Size(1920, 1440), new Size(1920, 1080),
                    new Size(1280, 960), new Size(1280, 720), new Size(640, 480), new Size(320, 240));
        }
    };

    /** An image whose capture result has the given focus state; closing it prints its name. */
    static ImageProxy image(String name, AfState af) {
        CameraCaptureResult result = new CameraCaptureResult() {
            public AfState getAfState() { return af; }
            public AeState getAeState() { return AeState.CONVERGED; }
            public AwbState getAwbState() { return AwbState.CONVERGED; }
        };
        return new ImageProxy() {
            public ImageInfo getImageInfo() { return new CameraCaptureResultImageInfo(result); }
            public void close() { print("zsl: image closed " + name); }
            public String toString() { return name; }
        };
    }

    static Surface surface() {
        return new Surface(new SurfaceTexture(0));
    }

    @Test
    public void run() throws Exception {
        outputSizes();
        zslRingBuffer();
        captureSession();
        repositoryLifecycleAndSurfaces();
        streamUseCasesAndCallbacks();
    }

    void outputSizes() {
        DispatchingHelper collector = new DispatchingHelper(CAMERA, (Size) null);
        print("sizes: full field of view " + collector.secondary);
        // The target size is given in portrait; the sensor's 90 degrees turn it to 1280x720.
        UseCaseOptions wide = new UseCaseOptions(35, 0)
                .set(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, 1)
                .set(ImageOutputConfig.OPTION_TARGET_RESOLUTION, new Size(720, 1280));
        print("sizes: 16:9 target ratio, target 720x1280 -> " + collector.getSupportedOutputSizes(wide));
        ResolutionSelector selector = new ResolutionSelector(new AspectRatioStrategy(0, 1), new ResolutionStrategy(new Size(1920, 1080), 1));
        UseCaseOptions selected = new UseCaseOptions(35, 0)
                .set(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, selector)
                .set(ImageOutputConfig.OPTION_MAX_RESOLUTION, new Size(1920, 1440));
        print("sizes: selector (bound 1920x1080, closest higher then lower), max 1920x1440 -> " + collector.getSupportedOutputSizes(selected));
    }

    void zslRingBuffer() {
        DispatchingHelper ring = new DispatchingHelper(new OnImageCloseListener() {});
        for (int i = 1; i <= 4; i++) {
            print("zsl: add frame" + i);
            ring.onImageAvailable(image("frame" + i, AfState.LOCKED_FOCUSED));
        }
        print("zsl: add unfocused");
        ring.onImageAvailable(image("unfocused", AfState.SCANNING));
        print("zsl: buffer newest first " + ring.primary);
        print("zsl: removeLast -> " + ring.removeLastItem() + ", left " + ring.primary);
    }

    void captureSession() {
        Object[][] cases = {
            {CaptureSessionState.State.OPENING, new IOException("camera disconnected")},
            {CaptureSessionState.State.OPENING, new CancellationException("open cancelled")},
            {CaptureSessionState.State.OPENED, new IOException("camera disconnected")},
        };
        for (Object[] c : cases) {
            CaptureSessionState session = new CaptureSessionState(() -> print("session: opener stopped"));
            session.state = (CaptureSessionState.State) c[0];
            new ChannelHandler(13, session).onSessionError((Throwable) c[1]);
            print("session: open failed in " + c[0] + " with " + c[1].getClass().getSimpleName() + " -> state " + session.state);
        }
        new ChannelHandler(22, (imaging.SessionCloser) () -> print("session: no-op session closed")).onSessionError(new IOException("failed"));

        ChannelHandler cell = new ChannelHandler(16);
        print("state cell: starts " + name(cell.currentState()));
        for (int rank : new int[]{2, 1, 3}) {
            cell.updateState(new RunningState(rank));
            print("state cell: update to running rank " + rank + " -> " + name(cell.currentState()));
        }

        ChannelHandler options = new ChannelHandler(12);
        options.applyRequestOption(CaptureRequest.CONTROL_AE_MODE, 1, RequestOption.OPTIONAL);
        options.applyRequestOption(CaptureRequest.CONTROL_AE_MODE, 3, RequestOption.ALWAYS_OVERRIDE);
        options.applyRequestOption(CaptureRequest.JPEG_QUALITY, (byte) 95, RequestOption.REQUIRED);
        for (CaptureRequest.Key key : new CaptureRequest.Key[]{CaptureRequest.CONTROL_AE_MODE, CaptureRequest.JPEG_QUALITY}) {
            print("options: " + key.getName() + " = " + options.getConfig().retrieveOption(KeyMapper.toConfigKey(key))
                    + " at " + options.getConfig().getOptionPriority(KeyMapper.toConfigKey(key)));
        }
    }

    static String name(states.SessionState state) {
        return state instanceof RunningState ? "running rank " + state.rank : state == states.StateHolder.IDLE ? "IDLE" : String.valueOf(state);
    }

    void repositoryLifecycleAndSurfaces() throws Exception {
        // Lifecycle observers (DispatchTask 4 and 3).
        Lifecycle lifecycle = new Lifecycle() {
            public void addObserver(LifecycleObserver o) { print("lifecycle: observer added"); }
            public void removeObserver(LifecycleObserver o) { print("lifecycle: observer removed"); }
        };
        LifecycleHost owner = () -> lifecycle;
        new DispatchTask(owner, new LifecycleListener() {}, 4).run();
        new DispatchTask(new CameraHandle(owner), new C_2() {}, 3).run();

        // Camera repository deinit (DispatchTask 5): completes when the last camera is released.
        UseCaseTracker repository = new UseCaseTracker();
        CameraHandle front = new CameraHandle(owner);
        CameraHandle back = new CameraHandle(owner);
        repository.active.addAll(Arrays.asList(front, back));
        SettableFuture<Void> deinit = SettableFuture.create();
        repository.releaseCompleter = deinit;
        repository.releaseFuture = deinit;
        new DispatchTask(repository, front, 5).run();
        print("deinit: one camera released -> done " + deinit.isDone());
        new DispatchTask(repository, back, 5).run();
        print("deinit: last camera released -> done " + deinit.isDone() + ", completer cleared " + (repository.releaseCompleter == null));

        // Deferrable surface termination (DispatchTask 6).
        SurfaceHandle.USED_COUNT.set(2);
        SurfaceHandle terminated = new SurfaceHandle();
        terminated.terminationFuture.addListener(new DispatchTask(terminated, "creation trace", 6), Runnable::run);
        terminated.terminationFuture.set(null);
        print("surface: terminated normally, count now " + SurfaceHandle.USED_COUNT.get());
        SurfaceHandle failed = new SurfaceHandle();
        failed.terminationFuture.setException(new IOException("buffer lost"));
        try {
            new DispatchTask(failed, "creation trace", 6).run();
        } catch (IllegalArgumentException e) {
            print("surface: terminated with an error -> " + e.getMessage().replace(failed.toString(), "S"));
        }

        // Surface processor: input surface (13), output linked by the processor node (kind 21 -> 12),
        // output close request (14).
        GlRenderer renderer = new GlRenderer();
        renderer.initialized.set(true);
        renderer.glThread = Thread.currentThread();
        renderer.externalTextureId = 7;
        SurfaceProcessor processor = new SurfaceProcessor(renderer, new Handler(Looper.getMainLooper()));
        SurfaceRequestHandle request = new SurfaceRequestHandle(new Size(1920, 1080), true);
        processor.onInputSurface(request);
        idle();
        print("processor: input surfaces " + processor.inputSurfaceCount + ", surface provided " + (request.surface != null));

        DispatchingHelper node = new DispatchingHelper((CameraInternal) new CameraInternal() {}, processor);
        SurfaceEdge input = new SurfaceEdge(new SurfaceEdge.StreamSpec(new Size(1920, 1080)), true, new SettableSurface());
        SurfaceEdge output = new SurfaceEdge(new SurfaceEdge.StreamSpec(new Size(1280, 720)), false, new SettableSurface());
        OutConfig outConfig = new OutConfig(34, new Rect(0, 0, 1920, 1080), 90, false);
        node.linkConsumer(input, new AbstractMap.SimpleEntry<>(outConfig, output));
        output.settableSurface.setSurface(surface());
        idle();
        SurfaceOutput linked = processor.outputSurfaces.keySet().iterator().next();
        print("processor: output linked, outputs " + processor.outputSurfaces.size() + ", input size " + linked.inputInfo.inputSize
                + ", crop " + linked.inputInfo.inputCropRect.toShortString() + ", rotation " + linked.inputInfo.rotationDegrees
                + ", camera kept " + (linked.inputInfo.cameraInternal != null));
        try {
            node.linkConsumer(input, new AbstractMap.SimpleEntry<>(outConfig, output));
        } catch (IllegalStateException e) {
            print("processor: second link -> " + e.getMessage());
        }
        linked.requestClose();
        idle();
        print("processor: output close requested, outputs " + processor.outputSurfaces.size());

        // Dual surface processor: two inputs (26), one output (27).
        DualRenderer dualRenderer = new DualRenderer();
        dualRenderer.initialized.set(true);
        dualRenderer.glThread = Thread.currentThread();
        DualSurfaceProcessor dual = new DualSurfaceProcessor(dualRenderer, new Handler(Looper.getMainLooper()));
        dual.onInputSurface(new SurfaceRequestHandle(new Size(1920, 1080), true));
        dual.onInputSurface(new SurfaceRequestHandle(new Size(640, 480), false));
        dual.onOutputSurface(new SurfaceOutput(surface()));
        idle();
        print("dual processor: inputs " + dual.inputSurfaceCount + ", primary texture " + (dual.primaryTexture != null)
                + ", secondary texture " + (dual.secondaryTexture != null) + ", outputs " + dual.outputSurfaces.size());
    }

    void streamUseCasesAndCallbacks() throws Exception {
        // Stream use cases (CameraTask kind 1): 1 = preview, 3 = video record, 4 = preview + video.
        CameraCharacteristics withUseCases = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(withUseCases).set(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES, new long[]{0, 1, 2, 3});
        CameraCharacteristics without = ShadowCameraCharacteristics.newCameraCharacteristics();
        List<StreamConfig> previewAndVideo = Arrays.asList(new StreamConfig(() -> 1L), new StreamConfig(() -> 3L));
        List<StreamConfig> previewVideoCall = Arrays.asList(new StreamConfig(() -> 1L), new StreamConfig(() -> 5L));
        print("stream use cases: camera {0,1,2,3}, configs {1,3} -> "
                + new CameraTask(new camerainterop.CameraInfo(new Characteristics(withUseCases)), previewAndVideo).invoke());
        print("stream use cases: camera {0,1,2,3}, configs {1,5} -> "
                + new CameraTask(new camerainterop.CameraInfo(new Characteristics(withUseCases)), previewVideoCall).invoke());
        print("stream use cases: camera without the key, configs {1,3} -> "
                + new CameraTask(new camerainterop.CameraInfo(new Characteristics(without)), previewAndVideo).invoke());

        // Scheduled future resolver (DispatchingHelper kind 10): cancelling takes the call off the handler.
        Handler handler = new Handler(Looper.getMainLooper());
        HandlerScheduledFuture scheduled = new HandlerScheduledFuture();
        handler.postDelayed(scheduled, 1000);
        Completer completer = new Completer(new SafeFuture());
        Callable<Object> capture = new Callable<Object>() {
            public Object call() { return "frame"; }
            public String toString() { return "takePicture"; }
        };
        Object label = new DispatchingHelper(scheduled, handler, capture).schedule(completer);
        print("scheduled future: resolver -> " + label + ", completer kept " + (scheduled.completerRef.get() == completer)
                + ", call pending " + handler.hasCallbacks(scheduled));
        completer.future.cancel(false);
        print("scheduled future: cancelled -> completer kept " + (scheduled.completerRef.get() != null) + ", call pending " + handler.hasCallbacks(scheduled));

        // Surface prepared (CallbackDispatchTask 18): the wrapped camera2 callback hears it.
        CameraCaptureSession.StateCallback callback = new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession session) {}
            public void onConfigureFailed(CameraCaptureSession session) {}
            public void onSurfacePrepared(CameraCaptureSession session, Surface prepared) {
                print("surface prepared: callback got " + (session == null ? "no session" : "its session") + " and " + (prepared != null ? "the surface" : "no surface"));
            }
        };
        CameraCaptureSession session = Shadow.newInstanceOf(android.hardware.camera2.impl.CameraCaptureSessionImpl.class);
        new CallbackDispatchTask(18, new SessionStateCallbackWrapper(callback), session, surface()).run();
    }
}
