// Stand-in for appcompat's ToolbarWidgetWrapper under its R8 name (outside library, not served here).
package j;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class A0_2 {
    // The wrapped toolbar and the window callback.
    public final Toolbar a;
    public Window.Callback k;

    public A0_2(Toolbar a) {
        this.a = a;
    }
}
