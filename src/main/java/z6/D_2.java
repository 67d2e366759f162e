package z6;

import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx's Dispatchers under its obfuscated name; a is Default.
 */
public final class D_2 {
    public static final G6.f a = new G6.f(Dispatchers.getDefault());

    private D_2() {
    }
}
