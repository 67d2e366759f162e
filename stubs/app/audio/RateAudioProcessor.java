// Stand-in for AndroidX Media3's SonicAudioProcessor (outside library, not served here).
package app.audio;

public class RateAudioProcessor {
    public float rate = 1f;
    public boolean rateChanged;
}
