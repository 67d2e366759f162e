// Stand-in for datatransport's TransportImpl (outside library, not served here): a transport for
// one name and encoding, sending its events through the runtime.
package app.transport;

import app.encoding.PayloadTransformer;
import app.event.Encoding;
import app.event.Event;

public final class TransportImpl {
    public final TransportContext transportContext;
    public final String name;
    public final Encoding encoding;
    public final PayloadTransformer transformer;
    public final TransportRuntime runtime;

    public TransportImpl(TransportContext transportContext, String name, Encoding encoding, PayloadTransformer transformer, TransportRuntime runtime) {
        this.transportContext = transportContext;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.runtime = runtime;
    }

    public void send(Event event) {
        runtime.send(this, event);
    }
}
