// Stand-in for Guava's ImmutableCollection under an invented name; delegates to a real ImmutableList.
package collect;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

public class FrozenCollection extends ForwardingList<Object> {
    private final ImmutableList<Object> items;

    public FrozenCollection(Collection<?> items) {
        this.items = ImmutableList.copyOf(items);
    }

    @Override
    protected List<Object> delegate() {
        return items;
    }
}
