// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); an event emitter that hands each call to its listeners on their executors.
package com.google.android.gms.internal.ads;

import ads.dispatch.DispatchRunnable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class cL {
    public final Map<Object, Executor> listeners = new HashMap<>();

    public synchronized void P1(Cl call) {
        for (Map.Entry<Object, Executor> entry : listeners.entrySet()) {
            entry.getValue().execute(new DispatchRunnable(call, entry.getKey(), 21));
        }
    }
}
