// Stand-in for datatransport's TransportImpl (outside library, not served here).
package app.transport;

import app.encoding.PayloadTransformer;
import app.event.Encoding;

public final class TransportImpl {
    public final TransportContext transportContext;
    public final Encoding encoding;
    public final PayloadTransformer transformer;
    public final TransportRuntime runtime;

    public TransportImpl(TransportContext transportContext, Encoding encoding, PayloadTransformer transformer, TransportRuntime runtime) {
        this.transportContext = transportContext;
        this.encoding = encoding;
        this.transformer = transformer;
        this.runtime = runtime;
    }
}
