// Stand-in for AndroidX Media3's VideoFrameProcessingTaskExecutor under a second name;
// app.effects.FrameExecutor is the class, this adds the error path to the listener.
package frames;

import java.util.concurrent.Executor;

import app.effects.FrameExecutor;
import media.ProcessingException;
import media.ProcessorListener;

public class TaskExecutor extends FrameExecutor {
    public final ProcessorListener listener;

    public TaskExecutor(Executor executor, ProcessorListener listener) {
        super(executor);
        this.listener = listener;
    }

    public void handleException(Exception exception) {
        listener.onError(ProcessingException.wrap(exception));
    }
}
