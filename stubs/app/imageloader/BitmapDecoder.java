// Stand-in for AndroidX Media3 Transformer's SampleConsumer (outside library, not served here).
package app.imageloader;

import android.graphics.Bitmap;

import common.FrameTiming;

public interface BitmapDecoder {
    /** Returns 1 when the bitmap was taken, 2 to try again later, 3 when no more input is wanted. */
    int queueBitmap(Bitmap bitmap, FrameTiming timing);

    void signalEndOfInput();
}
