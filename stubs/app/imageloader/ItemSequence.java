// Stand-in for AndroidX Media3's EditedMediaItemSequence as DispatchTask's transformer code sees it
// (outside library, not served here); EditedMediaItemSequence is the class.
package app.imageloader;

import java.util.List;

import collections.FixedList;

public class ItemSequence extends EditedMediaItemSequence {
    public final FixedList items;

    @SuppressWarnings("unchecked")
    public ItemSequence(int kind, List<?> items) {
        super(kind, (List<? extends EditedMediaItem>) items);
        this.items = FixedList.copyOf(items);
    }
}
