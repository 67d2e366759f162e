/*
 * Tracks Android DownloadManager downloads for Dart. A trackProgress call launches a coroutine on
 * the IO dispatcher and answers at once, and the coroutine polls the download's row every POLL_MS
 * until the stop flag is set. trackProgress is a hand-written suspend state machine.
 * ProgressStateMachine keeps its locals and a label; each suspension (a notifier run on the main
 * dispatcher, or the delay) returns COROUTINE_SUSPENDED and later re-enters at the saved label.
 * pickUpdate picks the notifier for each status, sets the shared stop flag, and cancels the
 * ProgressTimeout timer started after the first update. onAttachedToEngine must run first, since
 * it sets the context and the channel.
 */
package app.download.progress;

import binding.ChannelBinding;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import app.binary.BinaryMessenger;
import channel.MethodCall;
import channel.MethodCallHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import reply.MethodResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The download-progress plugin: it owns the "notifyProgress" channel the notifiers send on and
 * tracks each download's progress. Dart starts tracking with "trackProgress" and the download id.
 */
public class ProgressOwner implements MethodCallHandler {
    /** Pause between two reads of a download's state. */
    static final long POLL_MS = 250;
    /** How long a download may stay unstarted before tracking gives up and removes it. */
    static final long START_TIMEOUT_MS = 15_000;

    // Set when the plugin attaches to the engine; the notifiers throw while it is still null.
    public ChannelBinding channel;
    /**
     * Set on attach; the tracker gets the download service from it, so tracking cannot start
     * before attach.
     */
    Context context;

    /**
     * Stores the context and registers this object as the channel's handler; it must run before
     * any call arrives.
     */
    public void onAttachedToEngine(Context context, BinaryMessenger messenger) {
        this.context = context;
        channel = new ChannelBinding(messenger, "download_progress");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if (!"trackProgress".equals(call.method)) {
            result.notImplemented();
            return;
        }
        // Going through Number accepts the id whether it decodes as an Integer or a Long.
        Long downloadId = ((Number) call.arguments).longValue();
        // Each call gets its own scope on the IO dispatcher, so every download is polled by a
        // separate coroutine and the Dart call is not held while it runs.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> trackProgress(this, downloadId, continuation));
        // Answers null at once; progress goes back through the notifiers, not through this result.
        result.success(null);
    }

    /**
     * Tracks one download until it ends, resuming from the locals saved in the continuation when
     * that is a ProgressStateMachine. Label 1: after the first update; 2: after an update sent
     * while a read's cursor is open; 3: after the pause between two reads.
     */
    public static Object trackProgress(ProgressOwner owner, Long downloadId, Continuation continuation) {
        ProgressStateMachine state;
        // A set sign bit on label marks a resume of this same machine, so the bit is cleared and
        // the saved state reused. On first entry a new machine wraps the caller's continuation.
        if (continuation instanceof ProgressStateMachine && (((ProgressStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ProgressStateMachine) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ProgressStateMachine(owner, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the machine was resumed with a failure, so an exception from a notifier or
        // from the delay ends tracking.
        ResultKt.throwOnFailure(state.result);
        // Set only on a resume at label 2, to skip the query in the loop's first pass; the cursor
        // opened before that suspension is still open and gets closed in that pass.
        boolean updateSent = false;
        switch (state.label) {
            case 0:
                // The locals live in the machine so they survive suspension. stateRef is the stop
                // flag shared with the timeout, and lastProgress starts at -1 so the first running
                // read always differs and sends an update.
                state.downloadId = downloadId;
                state.downloadManager = (DownloadManager) owner.context.getSystemService(Context.DOWNLOAD_SERVICE);
                state.stateRef = new Ref.ObjectRef();
                state.stateRef.element = false;
                state.progress = new Ref.IntRef();
                state.lastProgress = new Ref.IntRef();
                state.lastProgress.element = -1;
                // The URL is read once, up front, and carried on every notifier; it is null when
                // the download has no row.
                state.downloadUrl = urlOf(state.downloadManager, downloadId);
                // The label is set before the call, so a resume after this suspension lands in
                // case 1.
                state.label = 1;
                // This first notifier carries progress 0, the IntRef's default, before any poll
                // has run.
                if (BuildersKt.withContext(Dispatchers.getMain(), new RunningProgressNotifier(owner, downloadId, state.progress, state.downloadUrl, null), state) == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                // The timeout shares the stop flag. Keeping its timer in job lets pickUpdate
                // cancel it once a status other than pending is read.
                ProgressTimeout timeout = new ProgressTimeout(owner, state.downloadId, state.downloadUrl, state.downloadManager, state.stateRef, null);
                ProgressTimeout.Timer timer = new ProgressTimeout.Timer();
                timer.start(CoroutineStart.DEFAULT, timer, timeout);
                state.job = timer;
                break;
            case 2:
                updateSent = true;
                break;
            case 3:
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The loop runs while the stop flag is unset, plus one pass after a resume at label 2 even
        // if the flag was set then, so the cursor opened before that suspension still gets closed.
        while (updateSent || !Boolean.TRUE.equals(state.stateRef.element)) {
            if (!updateSent) {
                // Each pass opens a new cursor held in the machine, because it must stay open
                // across the suspension at label 2.
                state.cursor = state.downloadManager.query(new DownloadManager.Query().setFilterById(state.downloadId));
                // An empty cursor (no row for the id) or a null from pickUpdate sends nothing, and
                // polling goes on.
                Function2<Object, Object, Object> update = state.cursor.moveToFirst() ? pickUpdate(owner, state, state.cursor) : null;
                if (update != null) {
                    // Label 2 makes the resume skip straight to closing this pass's cursor.
                    state.label = 2;
                    if (BuildersKt.withContext(Dispatchers.getMain(), update, state) == suspended) {
                        return suspended;
                    }
                }
            }
            updateSent = false;
            state.cursor.close();
            // Checked after the close, so a status that set the flag ends the loop without another
            // pause.
            if (Boolean.TRUE.equals(state.stateRef.element)) {
                break;
            }
            state.label = 3;
            // The pause suspends; a resume re-enters at label 3 and goes straight to the next
            // query.
            if (DelayKt.delay(POLL_MS, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /** The notifier for the download's status at the cursor, or null when Dart needs no update. */
    static Function2<Object, Object, Object> pickUpdate(ProgressOwner owner, ProgressStateMachine state, Cursor cursor) {
        Long id = state.downloadId;
        String url = state.downloadUrl;
        // The status decides both the notifier and whether tracking stops. Failed, paused and
        // successful set the stop flag, while pending and unknown codes leave it unset.
        switch (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
            case DownloadManager.STATUS_FAILED:
                state.stateRef.element = true;
                // Any status but pending means the download has started, so the start timer is no
                // longer needed.
                state.job.cancel(null);
                return new FailedProgressNotifier(owner, id, reasonOf(cursor), url, null);
            case DownloadManager.STATUS_PAUSED:
                state.stateRef.element = true;
                state.job.cancel(null);
                readProgress(state, cursor);
                return new ReasonProgressNotifier(owner, id, state.progress, reasonOf(cursor), url, null);
            case DownloadManager.STATUS_PENDING:
                return new ZeroProgressNotifier(owner, id, url, null);
            case DownloadManager.STATUS_RUNNING:
                state.job.cancel(null);
                readProgress(state, cursor);
                // A running download sends only when its percent has changed. For example, two
                // reads at 40 send one update, and the first read always sends because
                // lastProgress starts at -1.
                if (state.progress.element == state.lastProgress.element) {
                    return null;
                }
                state.lastProgress.element = state.progress.element;
                return new PendingProgressNotifier(owner, id, state.progress, url, null);
            case DownloadManager.STATUS_SUCCESSFUL:
                state.stateRef.element = true;
                state.job.cancel(null);
                // Progress is forced to 100 whatever the byte counts say, and the local URI column
                // is passed on as the file path.
                state.progress.element = 100;
                String filePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                return new FilePathProgressNotifier(owner, id, state.progress, filePath, url, null);
            default:
                return null;
        }
    }

    /** Percent downloaded, kept as it was while the total size is unknown. */
    static void readProgress(ProgressStateMachine state, Cursor cursor) {
        // With a total of 2,000,000 and 500,000 done, progress is 500,000*100/2,000,000 = 25.
        // Multiplying before dividing, in long, keeps the percent from truncating to 0.
        long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        if (total > 0) {
            long done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            state.progress.element = (int) (done * 100 / total);
        }
    }

    static String reasonOf(Cursor cursor) {
        // The reason column's integer is passed on as text.
        return String.valueOf(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON)));
    }

    static String urlOf(DownloadManager manager, Long downloadId) {
        // Queries once for the id; the cursor is closed in finally even if reading throws, and
        // null comes back when no row matches.
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)) : null;
        } finally {
            cursor.close();
        }
    }
}
