// Stand-in for AndroidX arch core's SafeIterableMap.Entry (outside library, not served here).
package maps;

public class MapEntry {
    public final Object key;
    public final Object value;
    public MapEntry next;
    public MapEntry previous;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
