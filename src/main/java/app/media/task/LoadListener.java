package app.media.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import app.export.OperationRegistry;
import channel.MethodCall;
import channel.MethodCallHandler;
import checks.Checks;
import coroutines.Scopes;
import coroutines.SupervisorJob;
import engine.IoDispatchers;
import engine.TaskScope;
import reply.MethodResult;
import support.Contexts;

/**
 * Serves the calls that are not exports: kind 0 cancels every running operation, kind 1 reads one
 * frame, and the context form (kind 2) reads a video's metadata.
 */
public final class LoadListener implements MethodCallHandler {
    public final int kind;
    public final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LoadListener(int kind) {
        this.kind = kind;
        this.context = null;
    }

    public LoadListener(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.kind = 2;
        this.context = context;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        Checks.checkNotNullParameter(call, "call");
        switch (this.kind) {
            case 0:
                // True only when at least one running operation was cancelled.
                result.success(OperationRegistry.cancelAll());
                return;
            case 1: {
                String videoPath = (String) call.argument("videoPath");
                Number positionArg = (Number) call.argument("positionMs");
                Number widthArg = (Number) call.argument("width");
                Integer width = widthArg != null ? Integer.valueOf(widthArg.intValue()) : null;
                Number heightArg = (Number) call.argument("height");
                Integer height = heightArg != null ? Integer.valueOf(heightArg.intValue()) : null;
                Boolean exactFrameArg = (Boolean) call.argument("exactFrame");
                boolean exactFrame = exactFrameArg != null && exactFrameArg.booleanValue();
                if (videoPath == null || positionArg == null) {
                    result.error("INVALID_ARGUMENTS", "Missing required arguments: videoPath or position", null);
                    return;
                }
                TaskScope scope = Scopes.createScope(Contexts.plus(IoDispatchers.IO, new SupervisorJob()));
                String operationId = OperationRegistry.newOperationId();
                OperationRegistry.operations.put(operationId, scope);
                Scopes.launch(scope, null, new FrameTask(result, videoPath, positionArg.longValue(), width, height, exactFrame, operationId, scope)::run, 3);
                return;
            }
            default: {
                String videoPath = (String) call.argument("videoPath");
                if (videoPath == null) {
                    result.error("INVALID_ARGUMENTS", "Missing required argument: videoPath", null);
                    return;
                }
                // Metadata is read once and is not registered, so cancelOperation does not reach it.
                TaskScope scope = Scopes.createScope(Contexts.plus(IoDispatchers.IO, new SupervisorJob()));
                Scopes.launch(scope, null, new VideoInfoTask(this, videoPath, result)::run, 3);
                return;
            }
        }
    }

    /**
     * Replies with the metadata map on the main thread.
     */
    public void sendSuccess(MethodResult result, Map map) {
        onMainThread(() -> result.success(map));
    }

    /**
     * Replies with METADATA_ERROR on the main thread; an exception without a message gets a fixed
     * text.
     */
    public void sendError(MethodResult result, Exception error) {
        String message = error.getMessage();
        String text = message != null ? message : "Failed to get video metadata";
        onMainThread(() -> result.error("METADATA_ERROR", text, null));
    }

    private void onMainThread(Runnable reply) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            reply.run();
        } else {
            mainHandler.post(reply);
        }
    }
}
