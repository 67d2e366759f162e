// Stand-in for the webview plugin's pigeon reply callback (an R8-merged Kotlin lambda, outside
// library); kind 3 is the callback of a call whose reply carries nothing and is ignored.
package reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReplyCallback implements Function1<Object, Unit> {
    public final int kind;

    public ReplyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
