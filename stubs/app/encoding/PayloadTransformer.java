// Stand-in for datatransport's Transformer (outside library, not served here).
package app.encoding;

public interface PayloadTransformer {
}
