// Stand-in for WebRTC's VideoFrame (outside library): a frame over a releasable buffer.
package org.webrtc;

public class VideoFrame {
    public interface Buffer {
        void release();
    }

    public interface I420Buffer extends Buffer {}

    public final Buffer buffer;

    public VideoFrame(Buffer buffer) {
        this.buffer = buffer;
    }

    public void release() {
        buffer.release();
    }
}
