// Stand-in for AndroidX Media3's EditedMediaItemSequence as DispatchTask's transformer code sees it
// (outside library, not served here); EditedMediaItemSequence is the class.
package app.imageloader;

import java.util.List;

import com.google.common.collect.ImmutableList;

public class ItemSequence extends EditedMediaItemSequence {
    public final ImmutableList items;

    @SuppressWarnings("unchecked")
    public ItemSequence(int kind, List<?> items) {
        super(kind, (List<? extends EditedMediaItem>) items);
        this.items = ImmutableList.copyOf(items);
    }
}
