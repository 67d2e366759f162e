package coroutines;

import kotlinx.coroutines.JobImpl;

/**
 * kotlinx's SupervisorJob() under an invented name: a job whose children fail without cancelling it.
 */
public final class SupervisorJob extends JobImpl {

    public SupervisorJob() {
        super(null);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
