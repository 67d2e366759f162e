package lists;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.List;

/**
 * Guava's ImmutableList of MIME type strings under an invented name; it reads through to the list
 * it is given.
 */
public class QualityProfile extends AbstractList<String> {
    public final ImmutableList<String> items;

    public QualityProfile(List<String> items) {
        this.items = ImmutableList.copyOf(items);
    }

    @Override
    public String get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
