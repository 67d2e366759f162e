package app.channel;

import reply.MethodResult;

/**
 * Answers a failed audio plugin call with an error whose code names the call and whose message is
 * the exception's. The tasks post it to the main thread.
 */
public final class ErrorReplier implements Runnable {
    public final MethodResult result;
    public final Exception error;
    public final int site;

    public ErrorReplier(MethodResult result, Exception error, int site) {
        this.result = result;
        this.error = error;
        this.site = site;
    }

    @Override
    public void run() {
        // The message is the exception's own and may be null; no details are sent.
        result.error(code(site), error.getMessage(), null);
    }

    // 1 audio info, 2 WAV bytes, 4 M4A, 5 WAV, 8 waveform bytes, 10 trim.
    static String code(int site) {
        // Sites without a case, such as 2, 4 and 5, all answer CONVERSION_ERROR.
        switch (site) {
            case 1:
                return "INFO_ERROR";
            case 8:
                return "WAVEFORM_ERROR";
            case 10:
                return "TRIM_ERROR";
            default:
                return "CONVERSION_ERROR";
        }
    }
}
