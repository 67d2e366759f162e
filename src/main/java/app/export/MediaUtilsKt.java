/*
 * Static helpers that each forward one Android platform call with fixed extra arguments: a scaled
 * video frame, a class loader, showing an activity over the lock screen, and turning off text
 * classification in a WebView; noOp does nothing.
 */
package app.export;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.textclassifier.TextClassifier;
import android.webkit.WebView;

import dalvik.system.DelegateLastClassLoader;

public abstract class MediaUtilsKt {
    public static Bitmap getScaledFrame(MediaMetadataRetriever mediaMetadataRetriever, long timeUs, int option, int dstWidth) {
        // Passing Integer.MAX_VALUE as the height bound leaves dstWidth as the only limit on the
        // returned frame's size, and the frame keeps its aspect ratio.
        return mediaMetadataRetriever.getScaledFrameAtTime(timeUs, option, dstWidth, Integer.MAX_VALUE);
    }

    public static DelegateLastClassLoader createClassLoader(String dexPath, ClassLoader classLoader) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }

    public static void noOp() {
    }

    public static void setShowWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void setTextClassifier(WebView webView) {
        webView.setTextClassifier(TextClassifier.NO_OP);
    }
}
