// Stand-in for the Transcoder library's DefaultVideoStrategy and DefaultAudioStrategy, merged under one obfuscated name.
package d5;

/**
 * a holds the video options, b the audio options.
 */
public class b_2 {
    public a_2 a;
    public com.google.android.gms.internal.ads.QK b;

    public b_2() {
    }

    public b_2(a_2 videoOptions) {
        this.a = videoOptions;
    }
}
