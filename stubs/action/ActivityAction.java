// Stand-in for the name the activity helpers extend: app.media3.ActivityAction is the class (the
// R8-merged base), and this subtype only gives its abstract members, which these roles never use.
package action;

import android.view.View;

import layout.Host;
import playback.Event;
import kotlin.reflect.KProperty;
import session.SessionData;

public class ActivityAction extends app.media3.ActivityAction {
    public ActivityAction(int type, Object target) {
        super(type, target);
    }

    public ActivityAction(Host host) {
        super(host);
    }

    @Override
    public void start() {}

    @Override
    public void stop() {}

    @Override
    public void flush() {}

    @Override
    public void onValueChanged(KProperty property, Integer oldValue, Integer newValue) {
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
    public String getName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int measureHeight(View host) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int measureWidth(View host) {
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

    @Override
    public app.media3.ActivityAction copy() {
        throw new UnsupportedOperationException();
    }
}
