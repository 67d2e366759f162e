// Stand-in for the Transcoder library's TranscoderOptions under its obfuscated name (outside library, not served here).
package N4;

import android.os.Handler;

import java.util.List;

/**
 * X data sink, Y audio sources, Z video sources, f0/g0 audio/video strategies, h0 validator,
 * i0 time interpolator, j0 audio stretcher, k0 audio resampler, l0 listener, m0 the handler the
 * listener is called on.
 */
public class a_2 {
    public b5.b_2 X;
    public List<c5.d_2> Y;
    public List<c5.d_2> Z;
    public d5.b_2 f0;
    public d5.b_2 g0;
    public t4.a_2 h0;
    public f5.a_2 i0;
    public v4.b_2 j0;
    public w4.a_2 k0;
    // The listener; it is called only when it is a TranscoderListener.
    public Object l0;
    public Handler m0;
}
