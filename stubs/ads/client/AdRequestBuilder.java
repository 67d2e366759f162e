// Stand-in for GMA's AdRequest.Builder (outside library, not served here): ActivityAction type 3
// keeps the request data and its setters; build() hands the data over.
package ads.client;

import android.view.View;

import app.media3.ActivityAction;
import playback.Event;
import kotlin.reflect.KProperty;
import session.SessionData;

public final class AdRequestBuilder extends ActivityAction {
    public AdRequestBuilder() {
        super(3);
    }

    public RequestData build() {
        return (RequestData) target;
    }

    // The builder's setters return the builder itself.
    @Override
    public ActivityAction copy() {
        return this;
    }

    private static UnsupportedOperationException notABuilderCall() {
        return new UnsupportedOperationException("not an AdRequest.Builder call");
    }

    @Override
    public void start() {
        throw notABuilderCall();
    }

    @Override
    public void stop() {
        throw notABuilderCall();
    }

    @Override
    public void onValueChanged(KProperty property, Integer oldValue, Integer newValue) {
        throw notABuilderCall();
    }

    @Override
    public void setSessionData(SessionData sessionData) {
        throw notABuilderCall();
    }

    @Override
    public void setOnEventListener(Event listener) {
        throw notABuilderCall();
    }

    @Override
    public void flush() {
        throw notABuilderCall();
    }

    @Override
    public int getPageCount() {
        throw notABuilderCall();
    }

    @Override
    public String getName() {
        throw notABuilderCall();
    }

    @Override
    public int measureHeight(View host) {
        throw notABuilderCall();
    }

    @Override
    public int measureWidth(View host) {
        throw notABuilderCall();
    }

    @Override
    public int getPosition() {
        throw notABuilderCall();
    }

    @Override
    public int getCount() {
        throw notABuilderCall();
    }

    @Override
    public int getIndex() {
        throw notABuilderCall();
    }
}
