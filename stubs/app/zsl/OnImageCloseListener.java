// Stand-in for CameraX's RingBuffer.OnRemoveCallback (outside library, not served here).
package app.zsl;

public interface OnImageCloseListener {
}
