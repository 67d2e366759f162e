// Stand-in for AndroidX Collection's ArraySet (outside library, not served here).
package collections;

import java.util.HashSet;

public class SimpleSet extends HashSet<Object> {
}
