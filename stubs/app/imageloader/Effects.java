// Stand-in for AndroidX Media3's Effects (outside library, not served here).
package app.imageloader;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class Effects {
    public static final Effects EMPTY = new Effects(ImmutableList.of(), ImmutableList.of());

    public final List<Object> audioProcessors;
    public final List<Object> videoEffects;

    public Effects(List<Object> audioProcessors, List<Object> videoEffects) {
        this.audioProcessors = ImmutableList.copyOf(audioProcessors);
        this.videoEffects = ImmutableList.copyOf(videoEffects);
    }
}
