/*
 * Runnable that calls initializeNow on its AdsCoordinator while holding the coordinator's
 * settingLock, so the call cannot overlap other code synchronized on that lock.
 */
package ads.client;

public final class SyncRunnable implements Runnable {

    public final int kind;
    public final AdsCoordinator owner;

    public SyncRunnable(
            AdsCoordinator owner,
            int kind
    ) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Both branches run the same code, so kind does not change the behavior.
        switch (kind) {
            case 0: {
                var _owner = owner;
                synchronized (_owner.settingLock) {
                    _owner.initializeNow();
                }
                break;
            }
            default: {
                var _owner = owner;
                synchronized (_owner.settingLock) {
                    _owner.initializeNow();
                }
                break;
            }
        }
    }

}
