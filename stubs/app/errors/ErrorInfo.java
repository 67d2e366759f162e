// Stand-in for GMA's public AdError (outside library, not served here).
package app.errors;

public class ErrorInfo {
    public final int code;
    public final String message;
    public final String domain;
    public final ErrorInfo cause;

    public ErrorInfo(int code, String message, String domain, ErrorInfo cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }
}
