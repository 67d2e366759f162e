// Stand-in for RecyclerView's OrientationHelper subclasses (0 horizontal, 1 vertical; outside library).
package layout;

import android.view.View;

import app.media3.ActivityAction;
import playback.Event;
import reflect.PropertyRef;
import session.SessionData;

public final class HostImpl extends ActivityAction {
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

    @Override
    public void start() {}

    @Override
    public void stop() {}

    @Override
    public void flush() {}

    @Override
    public void onValueChanged(PropertyRef property, Integer oldValue, Integer newValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setSessionData(SessionData sessionData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setOnEventListener(Event listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getPageCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getPosition() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getIndex() {
        throw new UnsupportedOperationException();
    }
}
