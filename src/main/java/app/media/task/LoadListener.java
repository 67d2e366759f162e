/*
 * One handler class whose kind picks the call it serves. The cancel kind replies with the result
 * of OperationRegistry.cancelAll. The frame kind reads its arguments, makes an IO scope with its
 * own SupervisorJob, registers that scope under a new operation id and launches FrameTask in it.
 * Every other kind launches VideoInfoTask, which is given this handler and answers through
 * sendSuccess or sendError; both of these reach the result on the main thread.
 */
package app.media.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import app.export.OperationRegistry;
import channel.MethodCall;
import channel.MethodCallHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import reply.MethodResult;

/**
 * Serves the calls that are not exports: kind 0 cancels every running operation, kind 1 reads one
 * frame, and the context form (kind 2) reads a video's metadata.
 */
public final class LoadListener implements MethodCallHandler {
    /**
     * Any value other than 0 or 1 selects the metadata branch.
     */
    public final int kind;
    public final Context context;
    /**
     * Created with the instance and bound to the main looper; onMainThread posts replies through
     * it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LoadListener(int kind) {
        this.kind = kind;
        this.context = null;
    }

    public LoadListener(Context context) {
        // A null context fails here, before any call is served.
        Intrinsics.checkNotNullParameter(context, "context");
        this.kind = 2;
        this.context = context;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        Intrinsics.checkNotNullParameter(call, "call");
        switch (this.kind) {
            case 0:
                // True only when at least one running operation was cancelled.
                result.success(OperationRegistry.cancelAll());
                return;
            case 1: {
                String videoPath = (String) call.argument("videoPath");
                Number positionArg = (Number) call.argument("positionMs");
                Number widthArg = (Number) call.argument("width");
                // intValue narrows whatever Number the channel delivers, so 320.7 becomes 320.
                Integer width = widthArg != null ? Integer.valueOf(widthArg.intValue()) : null;
                Number heightArg = (Number) call.argument("height");
                Integer height = heightArg != null ? Integer.valueOf(heightArg.intValue()) : null;
                Boolean exactFrameArg = (Boolean) call.argument("exactFrame");
                // An absent exactFrame counts as false.
                boolean exactFrame = exactFrameArg != null && exactFrameArg.booleanValue();
                // Only videoPath and positionMs are required; the sizes and exactFrame stay
                // optional.
                if (videoPath == null || positionArg == null) {
                    result.error("INVALID_ARGUMENTS", "Missing required arguments: videoPath or position", null);
                    return;
                }
                // A SupervisorJob keeps a failing child from cancelling its scope, and each call
                // gets its own scope.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
                String operationId = OperationRegistry.newOperationId();
                // Registered before the launch, so a cancel arriving right after this call already
                // finds the scope.
                OperationRegistry.operations.put(operationId, scope);
                // FrameTask receives the operation id and scope along with the result.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> new FrameTask(result, videoPath, positionArg.longValue(), width, height, exactFrame, operationId, scope).run(continuation));
                return;
            }
            default: {
                String videoPath = (String) call.argument("videoPath");
                if (videoPath == null) {
                    result.error("INVALID_ARGUMENTS", "Missing required argument: videoPath", null);
                    return;
                }
                // Metadata is read once and is not registered, so cancelOperation does not reach it.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> new VideoInfoTask(this, videoPath, result).run(continuation));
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
        // On the main thread the reply runs at once; otherwise it is posted through mainHandler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            reply.run();
        } else {
            mainHandler.post(reply);
        }
    }
}
