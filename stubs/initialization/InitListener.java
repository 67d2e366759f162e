// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (outside library, not served here).
package initialization;

import com.google.android.gms.internal.ads.zr;

public interface InitListener {
    void onResult(zr status);
}
