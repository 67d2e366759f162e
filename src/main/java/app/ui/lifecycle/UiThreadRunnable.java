/*
 * Runnable posted by ActivityLifecycleAction. Its type records the caller, restore or save.
 */
package app.ui.lifecycle;

public final class UiThreadRunnable implements Runnable {
    public final int type;
    public final ActivityLifecycleAction target;

    public UiThreadRunnable(ActivityLifecycleAction target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Both branches call host.update, so type 0 and type 1 behave the same today.
        switch (this.type) {
            case 0:
                this.target.host.update();
                break;
            default:
                this.target.host.update();
                break;
        }
    }

}
