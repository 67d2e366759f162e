/*
 * Suspend lambda that checks a list of video paths: the list must be non-empty and each path must
 * exist on disk. It scans in order and throws IllegalArgumentException for the first missing path,
 * and returns Unit when all paths pass.
 */
package app.export;

import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VideoPathsValidator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $videoPaths;

    public VideoPathsValidator(List videoPaths, Continuation continuation) {
        super(2, continuation);
        this.$videoPaths = videoPaths;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoPathsValidator(this.$videoPaths, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoPathsValidator) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        if (this.$videoPaths.isEmpty()) {
            throw new IllegalArgumentException("Video paths list cannot be empty");
        }
        List list = this.$videoPaths;
        int i = 0;
        for (Object item : list) {
            int next = i + 1;
            // i goes negative only after int overflow past Integer.MAX_VALUE elements;
            // throwIndexOverflow then throws, so the throw null below never runs.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // A non-String element throws ClassCastException here.
            String path = (String) item;
            if (!new File(path).exists()) {
                // For example, paths [a.mp4, b.mp4] with only b.mp4 missing give "Video file at
                // index 1 does not exist: b.mp4".
                throw new IllegalArgumentException(("Video file at index " + i + " does not exist: " + path).toString());
            }
            i = next;
        }
        return Unit.INSTANCE;
    }
}
