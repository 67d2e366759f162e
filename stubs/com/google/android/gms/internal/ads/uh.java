// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the ad web view.
package com.google.android.gms.internal.ads;

import android.view.View;

import org.json.JSONObject;

import java.util.Map;

public interface uh {
    void a(String event, Map params);

    void b(String function, JSONObject params);

    void c(String event, JSONObject params);

    void loadData(String data, String mimeType, String encoding);

    View Y();

    Client k0();

    void T0();

    Hh h();

    void S0();

    void onPause();

    boolean isAttachedToWindow();

    final class Client {
        public Object j0;
    }
}
