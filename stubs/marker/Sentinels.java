// Stand-in for kotlinx.coroutines' NULL surrogate under an invented name; it is the served symbol.
package marker;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class Sentinels {
    public static final Object UNSET = NullSurrogateKt.NULL;

    private Sentinels() {
    }
}
