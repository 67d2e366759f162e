// Stand-in for AndroidX Media3's Assertions (outside library, not served here).
package app.util;

import com.google.common.base.Preconditions;

public class Checks {
    public static void checkArgument(boolean condition) {
        Preconditions.checkArgument(condition);
    }

    public static void requireWithMessage(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }
}
