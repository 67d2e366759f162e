// Stand-in for a CameraX closeable session (outside library, not served here).
package imaging;

public interface SessionCloser {
    void close();
}
