// Stand-in for AndroidX Media3's Muxer.MuxerException (outside library, not served here).
package muxer;

import java.io.IOException;

public class MuxerException extends Exception {
    public MuxerException(String message, IOException cause) {
        super(message, cause);
    }
}
