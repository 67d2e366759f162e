/*
 * Suspend lambda that checks inputs before a video operation: the input path must exist and the
 * direction text must be non-empty. On failure it throws IllegalArgumentException; otherwise it
 * returns Unit.
 */
package app.export;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VideoInputValidator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $direction;
    public final String $inputVideoPath;

    public VideoInputValidator(String inputVideoPath, String direction, Continuation continuation) {
        super(2, continuation);
        this.$inputVideoPath = inputVideoPath;
        this.$direction = direction;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoInputValidator(this.$inputVideoPath, this.$direction, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoInputValidator) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        File file = new File(this.$inputVideoPath);
        // exists() is also true for a directory, so only a missing path is rejected here.
        if (!file.exists()) {
            throw new IllegalArgumentException("Input video file does not exist");
        }
        // Only the length is checked, so a blank string such as a single space passes. A null
        // direction throws NullPointerException here instead of the message below.
        if (this.$direction.length() <= 0) {
            throw new IllegalArgumentException("Direction must not empty");
        }
        return Unit.INSTANCE;
    }
}
