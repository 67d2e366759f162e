/*
 * Completion callback that ignores its Throwable cause. It calls b() on $this_send and deletes the
 * temporary file only when $this_send.c($request) returns non-zero.
 */
package app.export;

import A1.p0_2;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TempFileCleanup implements Function1<Throwable, Unit> {
    public final p0_2 $this_send;
    public final A1.V_2 $request;
    public final File $tempFile;

    public TempFileCleanup(p0_2 sender, A1.V_2 request, File file) {
        this.$this_send = sender;
        this.$request = request;
        this.$tempFile = file;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        A1.V_2 request = this.$request;
        p0_2 sender = this.$this_send;
        if (sender.c(request) != 0) {
            sender.b();
            // The boolean from delete() is dropped, so a file that cannot be removed stays behind
            // without any error.
            this.$tempFile.delete();
        }
        return Unit.INSTANCE;
    }
}
