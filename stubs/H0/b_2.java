// Stand-in for AndroidX Media3's Assertions under its obfuscated name; e is checkArgument with a message.
package H0;

public final class b_2 {
    private b_2() {
    }

    public static void e(String message, boolean condition) {
        app.util.Checks.requireWithMessage(message, condition);
    }
}
