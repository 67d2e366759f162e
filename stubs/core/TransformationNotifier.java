// Stand-in for CameraX's SurfaceRequest lambda that hands the transformation info to its listener
// (outside library, not served here).
package core;

import util.Callback;

public final class TransformationNotifier implements Runnable {
    public final Callback listener;
    public final TransformationInfo info;
    public final int kind;

    public TransformationNotifier(Callback listener, TransformationInfo info, int kind) {
        this.listener = listener;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.accept(info);
    }
}
