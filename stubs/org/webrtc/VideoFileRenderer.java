// Stand-in for WebRTC's VideoFileRenderer (outside library); counts the frames it is handed, writes no file.
package org.webrtc;

public class VideoFileRenderer {
    public int frameCount;

    /** File-thread step of renderFrameOnRenderThread: takes one converted frame and frees its buffer. */
    public static void d(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        buffer.release();
        renderer.frameCount++;
    }
}
