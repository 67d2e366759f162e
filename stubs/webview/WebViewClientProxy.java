// Stand-in for the webview_flutter_android WebViewClient proxy (outside library, not served here).
package webview;

public class WebViewClientProxy {
    public final ClientApi api;

    public WebViewClientProxy(ClientApi api) {
        this.api = api;
    }
}
