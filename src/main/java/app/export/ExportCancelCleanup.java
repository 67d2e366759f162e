/*
 * Cleanup callback that takes a Throwable and returns Unit: it halts the work held in target and
 * then deletes the output file. The kind chosen at construction decides how target is halted, so
 * each kind must be paired with a target of the matching type.
 */
package app.export;

import app.imageloader.MediaPipeline;

import java.io.File;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExportCancelCleanup implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object target;
    public final File file;

    public ExportCancelCleanup(Object target, File file, int kind) {
        this.kind = kind;
        this.target = target;
        this.file = file;
    }

    // Stops the running work and deletes its output file
    @Override
    public final Unit invoke(Throwable obj) {
        // Kinds 0 through 6 all treat target as a MediaPipeline and close it; a target of another
        // type fails the cast with ClassCastException before the file is touched.
        switch (this.kind) {
            case 0:
                ((MediaPipeline) this.target).close();
                this.file.delete();
                return Unit.INSTANCE;
            case 1:
                ((MediaPipeline) this.target).close();
                this.file.delete();
                return Unit.INSTANCE;
            case 2:
                ((MediaPipeline) this.target).close();
                this.file.delete();
                return Unit.INSTANCE;
            case 3:
                ((MediaPipeline) this.target).close();
                this.file.delete();
                return Unit.INSTANCE;
            case 4:
                ((MediaPipeline) this.target).close();
                this.file.delete();
                return Unit.INSTANCE;
            case 5:
                ((MediaPipeline) this.target).close();
                this.file.delete();
                return Unit.INSTANCE;
            case 6:
                ((MediaPipeline) this.target).close();
                this.file.delete();
                return Unit.INSTANCE;
            default:
                ((Future) this.target).cancel(true);
                this.file.delete();
                return Unit.INSTANCE;
        }
    }
}
