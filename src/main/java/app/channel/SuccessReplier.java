package app.channel;

import reply.MethodResult;

/**
 * Answers an audio plugin call with the output path. The tasks post it to the main thread; site
 * says which call it answers (1 M4A, 2 WAV, 3 trim) and does not change the reply.
 */
public final class SuccessReplier implements Runnable {
    public final MethodResult result;
    public final String path;
    public final int site;

    public SuccessReplier(MethodResult result, String path, int site) {
        this.result = result;
        this.path = path;
        this.site = site;
    }

    @Override
    public void run() {
        // The path goes back as it is. The tasks post this, so the reply is sent from the main
        // thread.
        result.success(path);
    }
}
