// Stand-in for Play services Tasks' TaskCompletionSource (outside library, not served here); the App Set ID job completes it as a tasks.AppSetIdCallback.
package app.async;

import appset.AppSetIdResult;
import tasks.AppSetIdCallback;

public final class TaskCompletionSource implements AppSetIdCallback {
    public final Task task = new Task();

    @Override
    public void onSuccess(AppSetIdResult result) {
        synchronized (task) {
            if (task.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            task.result = result;
            task.complete = true;
            task.notifyAll();
        }
    }

    @Override
    public void onError(Exception error) {
        synchronized (task) {
            if (task.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            task.exception = error;
            task.complete = true;
            task.notifyAll();
        }
    }
}
