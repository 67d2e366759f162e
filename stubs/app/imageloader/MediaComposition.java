// Stand-in for AndroidX Media3's Composition, and its Builder, as DispatchTask's transformer code
// sees it (outside library, not served here); Composition is the same Media3 class (see EditedItem).
package app.imageloader;

import collections.FixedList;

public class MediaComposition {
    public FixedList sequences;

    public MediaComposition(FixedList sequences) {
        this.sequences = sequences;
    }

    public MediaComposition buildUpon() {
        return new MediaComposition(sequences);
    }

    public MediaComposition build() {
        return new MediaComposition(sequences);
    }
}
