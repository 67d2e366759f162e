// Stand-in for a Google Mobile Ads internal banner view holder (outside library, not served here).
package client;

import android.view.ViewGroup;

public class BannerHolder {
    public ViewGroup container;
}
