// Stand-in for AndroidX Media3 Transformer's MuxerWrapper under a second name; ExportSession is the
// class. This keeps the values it is constructed with.
package app.imageloader;

import android.content.Context;

public final class ConnectionRequest extends ExportSession {
    public final Context context;
    public final Object muxerFactory;
    public final Object listener;
    public final int mode;
    public final Object appendFormat;
    public final Object options;

    public ConnectionRequest(Context context, Object muxerFactory, Object listener, int mode, Object appendFormat, Object options) {
        this.context = context;
        this.muxerFactory = muxerFactory;
        this.listener = listener;
        this.mode = mode;
        this.appendFormat = appendFormat;
        this.options = options;
    }
}
