/*
 * Coroutine body that picks a fresh .mp4 path in the app cache directory for a speed-adjusted
 * video and returns it as a File. The file is not created here; only an existing file at that path
 * is deleted.
 */
package app.export;


import android.content.Context;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Helper to create output file for speed-adjusted video
public final class SpeedAdjustedFileCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public SpeedAdjustedFileCreator(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SpeedAdjustedFileCreator) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SpeedAdjustedFileCreator(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // The name is speed_adjusted_video_ followed by the millisecond clock value, so calls in
        // different milliseconds get different paths.
        File file = new File(this.context.getCacheDir(), "speed_adjusted_video_" + System.currentTimeMillis() + ".mp4");
        if (file.exists()) {
            // The result of delete is ignored, so a file that cannot be removed stays and its path
            // is still returned.
            file.delete();
        }
        return file;
    }
}
