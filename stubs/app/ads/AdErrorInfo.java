// Stand-in for GMA's public AdInspectorError (outside library, not served here).
package app.ads;

import app.errors.ErrorInfo;

public final class AdErrorInfo extends ErrorInfo {
    public AdErrorInfo(int code, String message, String domain, ErrorInfo cause) {
        super(code, message, domain, cause);
    }
}
