// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); shared executors and the ad request mapper.
package com.google.android.gms.internal.ads;

import app.tasks.AdRequestConfig;
import requests.Request;

import java.util.concurrent.Executor;

public final class kg {
    public static final Executor f = sdk.Executors.mainExecutor;
    public static RequestMapper a;

    public interface RequestMapper {
        AdRequestConfig a(Request request);
    }
}
