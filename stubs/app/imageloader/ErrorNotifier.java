// Stand-in for AndroidX Media3 Transformer's onError listener event (an R8-merged lambda; outside library).
package app.imageloader;

import common.ListenerSet;

public final class ErrorNotifier implements ListenerSet.Event {
    public final MediaTransformer controller;
    public final LoadException error;
    public final int kind;

    public ErrorNotifier(MediaTransformer controller, LoadException error, int kind) {
        this.controller = controller;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((ExportListener) listener).onError(controller.exportComposition, error);
    }
}
