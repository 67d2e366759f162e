// Stand-in for an AndroidX Lifecycle lambda that feeds a source's values to a MediatorLiveData
// (outside library, not served here).
package livedata;

public final class SourceCallback {
    public final int kind;
    public final MediatorData mediator;

    public SourceCallback(int kind, MediatorData mediator) {
        this.kind = kind;
        this.mediator = mediator;
    }
}
