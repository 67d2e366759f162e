// Stand-in for the Google Mobile Ads overlay that its close button finishes (outside library, not served here).
package screen;

import android.app.Activity;

public final class FinishableScreen {
    public final Activity activity;
    public int state;

    public FinishableScreen(Activity activity) {
        this.activity = activity;
    }
}
