// Stand-in for the webview_flutter_android pigeon WebViewClient API (outside library).
package webview;

import support.ApiRegistrar;

public final class ClientApi {
    public final ApiRegistrar registrar;

    public ClientApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
