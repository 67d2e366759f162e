/*
 * Keeps the local state of ProgressOwner.trackProgress across suspensions. The download, its
 * manager, cursor, job, progress counters and a state holder live in these fields, and resuming
 * re-enters trackProgress with this object.
 */
package app.download.progress;

import android.app.DownloadManager;
import android.database.Cursor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;


public final class ProgressStateMachine extends ContinuationImpl {
    public Long downloadId;
    public DownloadManager downloadManager;
    public Ref.ObjectRef stateRef;
    public Ref.IntRef progress;
    public Ref.IntRef lastProgress;
    public String downloadUrl;
    public Job job;
    public Cursor cursor;
    /**
     * Stores the resume value before trackProgress is re-entered.
     */
    public Object result;
    public int label;
    public final ProgressOwner owner;

    public ProgressStateMachine(ProgressOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed before re-entering the tracking loop
        this.label |= Integer.MIN_VALUE;
        // null goes in as the second argument, and this object is passed as the continuation.
        return ProgressOwner.trackProgress(this.owner, null, this);
    }
}
