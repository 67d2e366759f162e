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

    public void onCreate(Bundle savedInstanceState) {}

    public void onSaveInstanceState(Bundle outState) {}

    public void onRestoreInstanceState(Bundle savedInstanceState) {}
}
