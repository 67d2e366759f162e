package app.download.progress;

import P3.k6_2;
import android.app.DownloadManager;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import p6.p_2;
import q6.m_2;
import z6.S_2;

/**
 * The timer of ProgressOwner.trackProgress: unless cancelled when the download runs or ends, it
 * stops the tracking after the start timeout, sends status 4 (PausedProgressNotifier) and removes
 * the download.
 */
final class ProgressTimeout extends i6.h_2 implements p_2 {
    /** The launched timer, kept in ProgressStateMachine.job. */
    static final class Timer extends AbstractCoroutine<Unit> implements S_2 {
        Timer() {
            super(Dispatchers.getDefault(), true, true);
        }
    }

    final ProgressOwner owner;
    final Long downloadId;
    final String downloadUrl;
    final DownloadManager manager;
    final m_2 stateRef;
    int label;

    ProgressTimeout(ProgressOwner owner, Long downloadId, String downloadUrl, DownloadManager manager, m_2 stateRef, g6.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.downloadId = downloadId;
        this.downloadUrl = downloadUrl;
        this.manager = manager;
        this.stateRef = stateRef;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((ProgressTimeout) i((g6.c_2) continuation, scope)).l(c6.h_2.a);
    }

    @Override
    public g6.c_2 i(g6.c_2 continuation, Object value) {
        return new ProgressTimeout(owner, downloadId, downloadUrl, manager, stateRef, continuation);
    }

    @Override
    public Object l(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        k6_2.b(result);
        switch (label) {
            case 0:
                label = 1;
                if (DelayKt.delay(ProgressOwner.START_TIMEOUT_MS, this) == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                stateRef.X = true;
                label = 2;
                if (BuildersKt.withContext(Dispatchers.getMain(), new PausedProgressNotifier(owner, downloadId, downloadUrl, null), this) == suspended) {
                    return suspended;
                }
                // fall through
            case 2:
                manager.remove(downloadId);
                return c6.h_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
