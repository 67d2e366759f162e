// Stand-in for an outside-library entry pairing a key with the LiveData observed under it.
package support;

import androidx.lifecycle.B_2;

public final class ObservableEntry {
    private final String key;
    private final B_2 observable;

    public ObservableEntry(String key, B_2 observable) {
        this.key = key;
        this.observable = observable;
    }

    public String getKey() {
        return key;
    }

    public B_2 getObservable() {
        return observable;
    }
}
