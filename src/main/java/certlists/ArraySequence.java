package certlists;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

/**
 * Guava's ImmutableList built from the first count elements of an array, under an invented name.
 */
public final class ArraySequence {
    public static final ArraySequence EMPTY = new ArraySequence(new Object[0], 0);

    public final ImmutableList<Object> list;

    public ArraySequence(Object[] elements, int count) {
        // Keeps the first count elements. A count above elements.length pads with nulls, which
        // ImmutableList.copyOf rejects, and a negative count throws.
        this.list = ImmutableList.copyOf(Arrays.copyOf(elements, count));
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public List<Object> asList() {
        return list;
    }
}
