// Stand-in for AndroidX Media3's Composition under a second name; Composition is the class.
package app.imageloader;

import java.util.List;

import app.effect.CompositorSettings;

public class SessionSource extends Composition {
    public SessionSource(List<? extends EditedMediaItemSequence> sequences, CompositorSettings videoCompositorSettings, Effects effects,
                         boolean transmuxAudio, boolean transmuxVideo) {
        super(sequences, videoCompositorSettings, effects, transmuxAudio, transmuxVideo);
    }
}
