// Stand-in for datatransport's Transformer (outside library, not served here): turns an event's
// payload into the bytes that are stored.
package app.encoding;

public interface PayloadTransformer {
    byte[] apply(Object payload);
}
