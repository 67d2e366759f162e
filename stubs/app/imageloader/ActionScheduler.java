// Stand-in for a Google Mobile Ads merged class that takes activity state callbacks (outside library).
package app.imageloader;

import android.os.Bundle;

public final class ActionScheduler {
    public final int kind;
    public final boolean flag;
    public Object action;

    public ActionScheduler(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    // The state the activity was last created or restored with; a save writes it back out.
    public Bundle state;

    public void onCreate(Bundle savedInstanceState) {
        state = savedInstanceState;
    }

    public void onSaveInstanceState(Bundle outState) {
        if (state != null) {
            outState.putAll(state);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        state = savedInstanceState;
    }
}
