/*
 * Handles one kind of video method call from a platform channel; the int mode set at construction
 * picks the operation. Each call reads its named arguments and checks that the required ones are
 * present, replying INVALID_ARGUMENTS if not. A valid call gets its own IO coroutine scope, stored
 * in OperationRegistry under a new operation id, and a task object is launched in that scope. The
 * task receives this handler, the arguments, the MethodResult, the id and the scope. onMethodCall
 * returns as soon as the launch is made and does not wait for the task.
 */
package app.media.task;

import android.content.Context;

import java.util.List;


import channel.MethodCallHandler;
import channel.MethodCall;
import reply.MethodResult;
import app.export.OperationRegistry;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class VideoMethodHandler implements MethodCallHandler {
    /**
     * Set once in the constructor; each launched task gets this handler and can reach the context
     * through it.
     */
    public final Context context;
    /**
     * Read only in onMethodCall: 0 to 8 pick a specific operation and any other value falls to the
     * trim branch.
     */
    public final int mode;

    public VideoMethodHandler(Context context, int mode) {
        // The mode is stored before the null check, so a null context throws from
        // checkNotNullParameter before the context field is set.
        this.mode = mode;
        // Every mode keeps the context the same way; the mode only matters in onMethodCall.
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 8:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 9:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
        }
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodResult result) {
        // The mode selects which video operation this handler starts; each runs in its own registered scope.
        switch (this.mode) {
            case 0: {
                // Throws at once if call is null; result is not checked here and is used as given.
                Intrinsics.checkNotNullParameter(call, "call");
                String video = (String) call.argument("videoPath");
                Number speedArg = (Number) call.argument("speed");
                // Any numeric channel value, integer or floating, is narrowed to float. A missing
                // key stays null so the check below can reject it.
                Float speed = speedArg != null ? Float.valueOf(speedArg.floatValue()) : null;

                // The error text names speedMultiplier while the argument read is speed; callers
                // must send the key speed.
                if (video == null || speed == null) {
                    result.error("INVALID_ARGUMENTS", "Missing required arguments: videoPath or speedMultiplier", null);
                    return;
                }
                // A SupervisorJob keeps one failed child from cancelling the others in this scope.
                // Dispatchers.getIO moves the work off the calling thread.
                CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
                String operationId = OperationRegistry.newOperationId();
                // The scope is registered before launch, so the id and scope are already in the
                // map when the task starts running.
                OperationRegistry.operations.put(operationId, coroutineScope);
                // Replying to result is left to the task; nothing after this line touches result
                // for this call.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> new AdjustSpeedCoroutine(this, video, speed, result, operationId, coroutineScope).invoke(continuation));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(call, "call");
                String videoPath = (String) call.argument("videoPath");
                Number targetHeightArg = (Number) call.argument("targetHeight");
                // A missing targetHeight defaults to 720. A floating value such as 480.9 becomes
                // 480 through intValue.
                int targetHeight = targetHeightArg != null ? targetHeightArg.intValue() : 720;

                // Only videoPath is required here, because targetHeight always has a value by this
                // point.
                if (videoPath == null) {
                    result.error("INVALID_ARGUMENTS", "Missing required argument: videoPath", null);
                    return;
                }
                CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
                String operationId = OperationRegistry.newOperationId();
                OperationRegistry.operations.put(operationId, coroutineScope);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> new CompressVideoCoroutine(this, videoPath, targetHeight, result, operationId, coroutineScope).invoke(continuation));

                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(call, "call");
                String path = (String) call.argument("videoPath");
                String aspectRatio = (String) call.argument("aspectRatio");

                // Both strings must be present; an empty string passes this check and goes on to
                // the task as is.
                if (path != null && aspectRatio != null) {
                    CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
                    String operationId = OperationRegistry.newOperationId();
                    OperationRegistry.operations.put(operationId, coroutineScope);
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> new CropVideoCoroutine(this, path, aspectRatio, result, operationId, coroutineScope).invoke(continuation));
                    return;
                }

                // Reached only when one of the two arguments is missing; no scope or operation id
                // is created in that case.
                result.error("INVALID_ARGUMENTS", "Missing required arguments: videoPath or aspectRatio", null);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(call, "call");
                String videoPath = (String) call.argument("videoPath");
                // The path is the only argument for this operation. A null path is rejected before
                // any registry entry is made.
                if (videoPath == null) {
                    result.error("INVALID_ARGUMENTS", "Missing required argument: videoPath", null);
                    return;
                }
                CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
                String operationId = OperationRegistry.newOperationId();
                OperationRegistry.operations.put(operationId, coroutineScope);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> new ExtractAudioCoroutine(this, videoPath, result, operationId, coroutineScope).invoke(continuation));
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(call, "call");
                String videoPath = (String) call.argument("videoPath");
                String flipDirection = (String) call.argument("flipDirection");

                // Same pattern as the crop branch: the launch happens inside the check and the
                // error reply falls through below it.
                if (videoPath != null && flipDirection != null) {
                    CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
                    String operationId = OperationRegistry.newOperationId();
                    OperationRegistry.operations.put(operationId, coroutineScope);
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> new FlipVideoTask(this, videoPath, flipDirection, result, operationId, coroutineScope).run(continuation));

                    return;
                }

                result.error("INVALID_ARGUMENTS", "Missing required arguments: videoPath or flipDirection", null);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(call, "call");
                String videoPath = (String) call.argument("videoPath");
                Number positionArg = (Number) call.argument("positionMs");
                // A position of 1500.7 becomes 1500 through longValue, and a missing position
                // stays null so the call is rejected below.
                Long positionMs = positionArg != null ? Long.valueOf(positionArg.longValue()) : null;
                Number widthArg = (Number) call.argument("width");
                // Width and height stay null when absent and are passed on as null, unlike quality
                // and exactFrame, which get defaults.
                Integer width = widthArg != null ? Integer.valueOf(widthArg.intValue()) : null;
                Number heightArg = (Number) call.argument("height");
                Integer height = heightArg != null ? Integer.valueOf(heightArg.intValue()) : null;
                Number qualityArg = (Number) call.argument("quality");
                // A missing quality defaults to 80 and a missing exactFrame defaults to false.
                int quality = qualityArg != null ? qualityArg.intValue() : 80;
                Boolean exactFrameArg = (Boolean) call.argument("exactFrame");
                boolean exactFrame = exactFrameArg != null ? exactFrameArg.booleanValue() : false;

                // Only videoPath and positionMs are required; the optional size, quality and
                // exact-frame values never cause a rejection.
                if (videoPath == null || positionMs == null) {
                    result.error("INVALID_ARGUMENTS", "Missing required arguments: videoPath or position", null);
                    return;
                }
                CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
                String operationId = OperationRegistry.newOperationId();
                OperationRegistry.operations.put(operationId, coroutineScope);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> new ThumbnailTask(this, videoPath, positionMs, width, height, exactFrame, quality, result, operationId, coroutineScope).run(continuation));

                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(call, "call");
                // The list is cast without checking its element types; its items are handed on to
                // the task unchanged.
                List list = (List) call.argument("videoPaths");

                // Only a missing list is rejected here. An empty list passes and is given to the
                // task.
                if (list == null) {
                    result.error("INVALID_ARGUMENTS", "Missing required argument: videoPaths", null);
                    return;
                }

                CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
                String operationId = OperationRegistry.newOperationId();
                OperationRegistry.operations.put(operationId, coroutineScope);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> new MergeTask(this, list, result, operationId, coroutineScope).run(continuation));
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(call, "call");
                String videoPath = (String) call.argument("videoPath");
                if (videoPath == null) {
                    result.error("INVALID_ARGUMENTS", "Missing required argument: videoPath", null);
                    return;
                }
                CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
                String operationId = OperationRegistry.newOperationId();
                OperationRegistry.operations.put(operationId, coroutineScope);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> new RemoveAudioTask(this, videoPath, result, operationId, coroutineScope).run(continuation));
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(call, "call");
                String videoPath = (String) call.argument("videoPath");
                Number rotationArg = (Number) call.argument("rotationDegrees");
                // Any numeric rotation is accepted as a float, for example 90 becomes 90.0f; no
                // range is checked at this point.
                Float rotationDegrees = rotationArg != null ? Float.valueOf(rotationArg.floatValue()) : null;

                if (videoPath == null || rotationDegrees == null) {
                    result.error("INVALID_ARGUMENTS", "Missing required arguments: videoPath or rotationDegrees", null);
                    return;
                }

                CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
                String operationId = OperationRegistry.newOperationId();
                OperationRegistry.operations.put(operationId, coroutineScope);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> new RotateVideoCall(this, videoPath, rotationDegrees, result, operationId, coroutineScope).execute(continuation));

                return;
            }
            default: {
                // Mode 9 and any mode outside 0 to 8 reach this trim branch.
                Intrinsics.checkNotNullParameter(call, "call");
                String videoPath = (String) call.argument("videoPath");
                Number startArg = (Number) call.argument("startTimeMs");
                Long startTimeMs = startArg != null ? Long.valueOf(startArg.longValue()) : null;
                Number endArg = (Number) call.argument("endTimeMs");
                // startTimeMs and endTimeMs are only checked for presence here; their order and
                // range are not compared.
                Long endTimeMs = endArg != null ? Long.valueOf(endArg.longValue()) : null;

                if (videoPath == null || startTimeMs == null || endTimeMs == null) {
                    result.error("INVALID_ARGUMENTS", "Missing required arguments: videoPath, startTimeMs, or endTimeMs", null);
                    return;
                }

                // The same per-call IO scope and registry entry as the other branches, stored
                // under a fresh operation id.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
                String operationId = OperationRegistry.newOperationId();
                OperationRegistry.operations.put(operationId, scope);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> new TrimVideoCall(this, videoPath, startTimeMs, endTimeMs, result, operationId, scope).execute(continuation));
                return;
            }
        }
    }
}
