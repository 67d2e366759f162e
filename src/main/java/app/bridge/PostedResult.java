package app.bridge;

import java.util.Map;

/**
 * Delivers a SQLite reply on the thread that runs it (ChannelHandler.postResult posts it on the
 * main looper): the map goes to the handler's pending result.
 */
public final class PostedResult implements Runnable {
    public final ChannelHandler handler;
    public final Map map;
    public final int kind;

    public PostedResult(ChannelHandler handler, Map map, int kind) {
        this.handler = handler;
        this.map = map;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs on whichever thread executes it; postResult makes that the main looper, so the
        // reply leaves from the main thread.
        handler.success(map);
    }
}
