// Stand-in for AndroidX Media3's ExtractorOutput under its obfuscated name (outside library, not served here):
// the one image track's container format and its sample.
package T0;

public interface q_2 {
    /** The track's format, as its container MIME type. */
    void format(String containerMimeType);

    /** One whole sample: its time, buffer flags (1 = key frame) and bytes. */
    void sample(long timeUs, int flags, byte[] data);
}
