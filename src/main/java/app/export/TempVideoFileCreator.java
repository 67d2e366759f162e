/*
 * Suspend lambda that returns a fresh output path in the app cache directory, named flip_video_
 * plus the current time in milliseconds plus .mp4 (for example flip_video_12345.mp4). It never
 * creates the file; it only removes a leftover file with the same name.
 */
package app.export;

import android.content.Context;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TempVideoFileCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public TempVideoFileCreator(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TempVideoFileCreator(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a new instance bound to the given continuation, then runs its
        // body with Unit as input.
        return ((TempVideoFileCreator) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        File file = new File(this.$context.getCacheDir(), "flip_video_" + System.currentTimeMillis() + ".mp4");
        if (file.exists()) {
            file.delete();
        }
        return file;
    }
}
