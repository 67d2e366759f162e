// Stand-in for Google Mobile Ads' BaseAdView (outside library, not served here): the view and the
// loader that loads its ads.
package adview;

import android.content.Context;
import android.view.ViewGroup;

public abstract class AdViewBase extends ViewGroup {
    public interface Loader {
        void loadAd(Object request);
    }

    public Loader loader;

    public AdViewBase(Context context) {
        super(context);
    }
}
