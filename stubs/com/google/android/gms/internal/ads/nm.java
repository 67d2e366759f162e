// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here).
package com.google.android.gms.internal.ads;

public final class nm implements com.google.common.util.concurrent.FutureCallback {
    public final int X;
    public final Object Y;
    public Object Z;

    public nm(Object Y, Object Z, int kind, boolean unused) {
        this.X = kind;
        this.Y = Y;
        this.Z = Z;
    }

    // Kind 6 is CameraX SurfaceProcessorNode's callback: Y is the DispatchingHelper linking the
    // output, whose primary is the surface processor.
    @Override
    public void onSuccess(Object output) {
        ((app.processing.ProcessorNode) ((app.camera.media.DispatchingHelper) Y).primary).onOutputSurface(output);
    }

    @Override
    public void onFailure(Throwable t) {
        android.util.Log.w("SurfaceProcessorNode", "Downstream node failed to provide Surface.", t);
    }
}
