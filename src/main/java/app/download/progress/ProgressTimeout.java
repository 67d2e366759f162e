/*
 * Runs as a resumable state machine: label 0 waits START_TIMEOUT_MS, label 1 sets the shared flag
 * and runs PausedProgressNotifier on the main dispatcher, and label 2 removes the download from
 * DownloadManager. The next label is stored before each suspending call, so a resume lands on the
 * following case. When a call finishes without suspending, control falls straight through into
 * that case. The flag travels through stateRef, a cell shared with whoever built the lambda.
 */
package app.download.progress;

import android.app.DownloadManager;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

/**
 * The timer of ProgressOwner.trackProgress: unless cancelled when the download runs or ends, it
 * stops the tracking after the start timeout, sends status 4 (PausedProgressNotifier) and removes
 * the download.
 */
final class ProgressTimeout extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The launched timer, kept in ProgressStateMachine.job. */
    static final class Timer extends AbstractCoroutine<Unit> implements Job {
        Timer() {
            super(Dispatchers.getDefault(), true, true);
        }
    }

    final ProgressOwner owner;
    final Long downloadId;
    final String downloadUrl;
    final DownloadManager manager;
    /**
     * Set to true once the delay has elapsed; being a Ref, the same cell is seen outside this
     * lambda.
     */
    final Ref.ObjectRef stateRef;
    /**
     * Resume point: 0 before the delay, 1 after it, 2 after the notifier.
     */
    int label;

    ProgressTimeout(ProgressOwner owner, Long downloadId, String downloadUrl, DownloadManager manager, Ref.ObjectRef stateRef, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.downloadId = downloadId;
        this.downloadUrl = downloadUrl;
        this.manager = manager;
        this.stateRef = stateRef;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invoke goes through create, so every run starts at label 0 on its own copy.
        return ((ProgressTimeout) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new ProgressTimeout(owner, downloadId, downloadUrl, manager, stateRef, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume, such as cancellation during the delay, is thrown here, so the flag, the
        // notice and the removal are all skipped.
        ResultKt.throwOnFailure(result);
        switch (label) {
            case 0:
                label = 1;
                if (DelayKt.delay(ProgressOwner.START_TIMEOUT_MS, this) == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                stateRef.element = true;
                label = 2;
                if (BuildersKt.withContext(Dispatchers.getMain(), new PausedProgressNotifier(owner, downloadId, downloadUrl, null), this) == suspended) {
                    return suspended;
                }
                // fall through
            case 2:
                // Reached only after the notifier returns; withContext has switched back to this
                // coroutine's own dispatcher.
                manager.remove(downloadId);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
