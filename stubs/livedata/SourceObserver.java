// Stand-in for an AndroidX Lifecycle Observer that wraps a source callback (outside library, not served here).
package livedata;

import androidx.lifecycle.C_2;

public final class SourceObserver implements C_2 {
    public final SourceCallback callback;

    public SourceObserver(SourceCallback callback) {
        this.callback = callback;
    }
}
