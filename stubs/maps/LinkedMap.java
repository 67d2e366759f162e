// Stand-in for AndroidX arch core's SafeIterableMap (outside library, not served here): a linked
// list of entries in insertion order.
package maps;

public class LinkedMap {
    public MapEntry start;
    public MapEntry end;
    public int size;

    public MapEntry find(Object key) {
        MapEntry entry = start;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }
}
