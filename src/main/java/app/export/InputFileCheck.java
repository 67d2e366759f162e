/*
 * Suspendable check that the file at the given path exists. It resolves to Unit when the file is
 * there and throws IllegalArgumentException when it is not.
 */
package app.export;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InputFileCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $path;
    public InputFileCheck(String str, Continuation continuation) {
        super(2, continuation);
        this.$path = str;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a fresh copy made by create, so this instance is never resumed
        // twice.
        return ((InputFileCheck) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InputFileCheck(this.$path, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here before the check runs.
        ResultKt.throwOnFailure(obj);
        if (new File(this.$path).exists()) {
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Input video file does not exist");
    }
}
