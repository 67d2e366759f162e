// Stand-in for AndroidX Media3's Composition, and its Builder, as DispatchTask's transformer code
// sees it (outside library, not served here); Composition is the class. As a builder its
// sequences may be replaced before build().
package app.imageloader;

import java.util.List;

import app.effect.CompositorSettings;
import com.google.common.collect.ImmutableList;

public class MediaComposition extends Composition {
    public ImmutableList sequences;

    @SuppressWarnings("unchecked")
    public MediaComposition(ImmutableList sequences) {
        super((List<? extends EditedMediaItemSequence>) (List<?>) sequences, CompositorSettings.DEFAULT, Effects.EMPTY, false, false);
        this.sequences = sequences;
    }

    public MediaComposition buildUpon() {
        return new MediaComposition(sequences);
    }

    public MediaComposition build() {
        return new MediaComposition(sequences);
    }
}
