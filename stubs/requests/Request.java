// Stand-in for a Google Mobile Ads request wrapper around its builder (outside library).
package requests;

import app.media3.ActivityAction;

public final class Request {
    public final int kind;
    public final ActivityAction builder;

    public Request(int kind, ActivityAction builder) {
        this.kind = kind;
        this.builder = builder;
    }
}
