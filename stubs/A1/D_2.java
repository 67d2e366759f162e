// Stand-in for AndroidX Media3's Effects under its obfuscated name; c is EMPTY.
package A1;

import java.util.List;

import app.imageloader.Effects;

public class D_2 extends Effects {
    public static final Effects c = Effects.EMPTY;

    public D_2(List<Object> audioProcessors, List<Object> videoEffects) {
        super(audioProcessors, videoEffects);
    }
}
