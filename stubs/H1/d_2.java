// Stand-in for androidx privacysandbox's TopicsManager implementations for extension versions 4 (mode 0) and 5 (mode 1).
package H1;

import android.adservices.topics.TopicsManager;

public final class d_2 extends f {
    public final int mode;

    public d_2(TopicsManager manager, int mode) {
        super(manager);
        this.mode = mode;
    }

    @Override
    protected boolean recordsObservation() {
        return mode == 1;
    }
}
