// Stand-in for appcompat's ToolbarWidgetWrapper under its R8 name (outside library, not served here).
package j;

import android.view.MenuItem;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;

public final class A0_2 {
    // The wrapped toolbar and the window callback.
    public final Toolbar a;
    public Window.Callback k;

    // The navigation item (id android.R.id.home) a navigation click hands to the window callback;
    // a framework menu's item stands in for appcompat's ActionMenuItem.
    public final MenuItem navItem;

    public A0_2(Toolbar a) {
        this.a = a;
        this.navItem = new PopupMenu(a.getContext(), a).getMenu().add(0, android.R.id.home, 0, "");
    }
}
