/*
 * Coroutine body that picks a fresh .aac path in the app cache directory for extracted audio and
 * returns it as a File. The file is not created here; only an existing file at that path is
 * deleted.
 */
package app.export;


import android.content.Context;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Helper to create output file for audio extraction
public final class AudioExtractFileCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AudioExtractFileCreator(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AudioExtractFileCreator) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AudioExtractFileCreator(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // The name is extracted_audio_ followed by the millisecond clock value, so calls in
        // different milliseconds get different paths.
        File file = new File(this.context.getCacheDir(), "extracted_audio_" + System.currentTimeMillis() + ".aac");
        if (file.exists()) {
            // The result of delete is ignored, so a file that cannot be removed stays and its path
            // is still returned.
            file.delete();
        }
        return file;
    }
}
