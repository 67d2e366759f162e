// Stand-in for RecyclerView's OrientationHelper subclasses (0 horizontal, 1 vertical; outside library).
package layout;

import android.view.View;

import app.media3.ActivityAction;

public final class HostImpl extends action.ActivityAction {
    public final int orientation;

    public HostImpl(Host host, int orientation) {
        super(host);
        this.orientation = orientation;
    }

    @Override
    public String getName() {
        return orientation == 0 ? "horizontal" : "vertical";
    }

    @Override
    public int measureWidth(View view) {
        return view.getMeasuredWidth();
    }

    @Override
    public int measureHeight(View view) {
        return view.getMeasuredHeight();
    }

    @Override
    public ActivityAction copy() {
        return new HostImpl((Host) target, orientation);
    }
}
