package app.export;

import app.errors.VideoProcessingException;
import app.imageloader.Composition;
import app.imageloader.ExportListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

import java.io.File;

/**
 * Pairs a pending result with its output file; kind separates uses. As the export's listener it
 * resumes the pending result when the export ends: normally on completion, with a
 * VideoProcessingException on failure, after which the output file is deleted.
 */
public final class TempFileRequest implements ExportListener {
    public final int kind;
    public final CancellableContinuation pending;
    public final File file;

    public TempFileRequest(CancellableContinuation pending, File file, int kind) {
        this.kind = kind;
        this.pending = pending;
        this.file = file;
    }

    @Override
    public final void onCompleted(Composition composition) {
        // A cancelled or already resumed continuation must not be resumed again.
        if (this.pending.isActive()) {
            this.pending.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void onError(Composition composition, Exception error) {
        if (this.pending.isActive()) {
            String message = failureMessage() + ": " + error.getMessage();
            this.pending.resumeWith(ResultKt.createFailure(new VideoProcessingException(message, error)));
        }
        this.file.delete();
    }

    // The kinds are the tags the exports give their listener.
    private String failureMessage() {
        switch (this.kind) {
            case 0:
                return "Failed to adjust video speed";
            case 1:
                return "Failed to crop video";
            case 2:
                return "Failed to extract audio";
            case 3:
                return "Failed to flip video";
            case 4:
                return "Failed to merge videos";
            case 5:
                return "Failed to remove audio";
            case 6:
                return "Failed to rotate video";
            default:
                return "Failed to trim video";
        }
    }
}
