// Stand-in for AndroidX Media3's EditedMediaItemSequence (outside library, not served here).
package app.imageloader;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class EditedMediaItemSequence {
    public final int kind;
    public final List<EditedMediaItem> items;

    public EditedMediaItemSequence(int kind, List<? extends EditedMediaItem> items) {
        this.kind = kind;
        this.items = ImmutableList.copyOf(items);
    }
}
