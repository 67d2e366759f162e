// Stand-in for AndroidX Media3 Transformer's listener lambdas (outside library, not served here):
// hands the outcome of a call to one listener, and takes an export error from a sample pipeline,
// which ends the call with that error.
package app.imageloader;

import mediautil.ListenerQueue;
import tasks.PendingCall;
import util.Callback;

public final class EventRelay implements ListenerQueue.Event, OutputOptions {
    public final PendingCall call;
    public final CallOutcome outcome;

    public EventRelay(PendingCall call, CallOutcome outcome) {
        this.call = call;
        this.outcome = outcome;
    }

    @Override
    public void invoke(Object listener) {
        ((Callback) listener).accept(outcome);
    }

    @Override
    public void accept(ExportError error) {
        outcome.error = error;
        ListenerQueue listeners = call.listeners;
        listeners.queueEvent(-1, this);
        listeners.flushEvents();
    }
}
