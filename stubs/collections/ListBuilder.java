// Stand-in for Guava's ImmutableList.Builder under a second name; collect.ListBuilder is the class.
package collections;

public class ListBuilder extends collect.ListBuilder {
    public ListBuilder addAll(Iterable<?> items) {
        for (Object item : items) {
            add(item);
        }
        return this;
    }

    @Override
    public BuiltList build() {
        return new BuiltList(super.build());
    }
}
