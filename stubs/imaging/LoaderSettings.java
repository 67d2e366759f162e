// Stand-in for a CameraX callback type (outside library, not served here); ChannelHandler uses
// none of its members.
package imaging;

public interface LoaderSettings {
}
