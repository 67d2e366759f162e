// Stand-in for AndroidX Media3's Composition (outside library, not served here).
package app.imageloader;

import com.google.common.collect.ImmutableList;

import java.util.List;

import app.effect.CompositorSettings;

public class Composition {
    public final List<EditedMediaItemSequence> sequences;
    public final CompositorSettings videoCompositorSettings;
    public final Effects effects;
    public final boolean transmuxAudio;
    public final boolean transmuxVideo;

    /**
     * Takes an empty sequence list, which Media3's Composition.Builder rejects with
     * IllegalArgumentException.
     */
    public Composition(List<? extends EditedMediaItemSequence> sequences, CompositorSettings videoCompositorSettings, Effects effects,
                       boolean transmuxAudio, boolean transmuxVideo) {
        this.sequences = ImmutableList.copyOf(sequences);
        this.videoCompositorSettings = videoCompositorSettings;
        this.effects = effects;
        this.transmuxAudio = transmuxAudio;
        this.transmuxVideo = transmuxVideo;
    }
}
