package p6;

/**
 * Kotlin's Function1 under its obfuscated name, with a for invoke.
 */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {

    Object a(Object p1);

    @Override
    default Object invoke(Object p1) {
        return a(p1);
    }
}
