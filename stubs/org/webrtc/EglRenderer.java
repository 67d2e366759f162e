// Stand-in for WebRTC's EglRenderer (outside library): its listener lists and the two removal steps.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    public interface FrameListener {
        void onFrame(Object frame);
    }

    public interface RenderListener {
        void onRender();
    }

    public final List<FrameListener> frameListeners = new CopyOnWriteArrayList<>();
    public final List<RenderListener> renderListeners = new CopyOnWriteArrayList<>();

    /** Render-thread step of removeFrameListener: releases the waiting caller, then drops the listener. */
    public static void f(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        latch.countDown();
        // Drops only the first match; WebRTC drops every entry of the listener.
        renderer.frameListeners.remove(listener);
    }

    /** Render-thread step of removeRenderListener: releases the waiting caller, then drops the listener. */
    public static void b(EglRenderer renderer, CountDownLatch latch, RenderListener listener) {
        latch.countDown();
        renderer.renderListeners.remove(listener);
    }
}
