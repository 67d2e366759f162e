// Stand-in for AndroidX Media3's EditedMediaItemSequence as DispatchTask's transformer code sees it
// (outside library, not served here); EditedMediaItemSequence is the same Media3 class (see EditedItem).
package app.imageloader;

import java.util.List;

import collections.FixedList;

public class ItemSequence {
    public final int kind;
    public final FixedList items;

    public ItemSequence(int kind, List<?> items) {
        this.kind = kind;
        this.items = FixedList.copyOf(items);
    }
}
