// Stand-in for AndroidX Media3's common.util.Assertions (outside library, not served here).
package util;

public class Assertions {
    protected Assertions() {}

    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
