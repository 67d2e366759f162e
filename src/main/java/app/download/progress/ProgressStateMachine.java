package app.download.progress;

import android.app.DownloadManager;
import android.database.Cursor;

import q6.m_2;
import q6.n_2;
import z6.S_2;

/**
 * Saves locals across suspension points of the progress tracking loop.
 */
public final class ProgressStateMachine extends i6.c_2 {
    public Long downloadId;
    public DownloadManager downloadManager;
    public m_2 stateRef;
    public n_2 progress;
    public n_2 lastProgress;
    public String downloadUrl;
    public S_2 job;
    public Cursor cursor;
    public Object result;
    /**
     * High bit marks a resumed call; the low bits hold the resume point.
     */
    public int label;
    public final ProgressOwner owner;

    public ProgressStateMachine(ProgressOwner owner, g6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // flag the state machine as resumed before re-entering the tracking loop
        this.label |= Integer.MIN_VALUE;
        return ProgressOwner.trackProgress(this.owner, null, this);
    }
}
