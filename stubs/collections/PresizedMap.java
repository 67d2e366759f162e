// Stand-in for AndroidX Collection's ArrayMap (outside library, not served here).
package collections;

import java.util.HashMap;

public class PresizedMap extends HashMap<Object, Object> {
    public PresizedMap(int capacity) {
        super(capacity);
    }
}
