// Stand-in for appcompat's Toolbar (outside library, not served here): a plain view group.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

import j.w0_2;

public class Toolbar extends ViewGroup {
    // The expanded-action-view presenter, under its R8 name.
    public w0_2 P0;

    public Toolbar(Context context) {
        super(context);
    }

    /**
     * Lays out nothing, unlike appcompat's Toolbar, which positions its children.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
