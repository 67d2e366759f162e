// Stand-in for AndroidX Media3's Effects under a second name; Effects is the class.
package app.imageloader;

import java.util.List;

public class EffectSet extends Effects {
    public EffectSet(List<Object> audioProcessors, List<Object> videoEffects) {
        super(audioProcessors, videoEffects);
    }
}
