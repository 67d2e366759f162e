// Stand-in for AndroidX Media3's Muxer (outside library, not served here).
package muxer;

public interface Muxer {
}
