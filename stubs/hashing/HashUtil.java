// Stand-in for an R8-outlined hash step of AndroidX Media3 (outside library): (acc + hash(s)) * factor.
package hashing;

public final class HashUtil {
    private HashUtil() {}

    public static int hashWith(int accumulated, String value, int factor) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * factor;
    }
}
