/*
 * Suspendable step that builds a File in the app's cache directory, named trimmed_video_ followed
 * by the current time in milliseconds.
 */
package app.export;

import android.content.Context;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TrimmedVideoFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public TrimmedVideoFile(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TrimmedVideoFile) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TrimmedVideoFile(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown first.
        ResultKt.throwOnFailure(obj);
        // Calls made in the same millisecond resolve to the same path.
        File file = new File(this.context.getCacheDir(), "trimmed_video_" + System.currentTimeMillis() + ".mp4");
        // An existing file at that path is deleted. Nothing new is created, so the caller gets
        // only a path.
        if (file.exists()) {
            file.delete();
        }
        return file;
    }
}
