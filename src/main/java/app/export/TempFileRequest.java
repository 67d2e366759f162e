package app.export;

import coroutines.PendingResult;

import java.io.File;

/**
 * Pairs a pending result with its output file; kind separates uses.
 */
public final class TempFileRequest {
    public final int kind;
    public final PendingResult pending;
    public final File file;

    public TempFileRequest(PendingResult pending, File file, int kind) {
        this.kind = kind;
        this.pending = pending;
        this.file = file;
    }
}
