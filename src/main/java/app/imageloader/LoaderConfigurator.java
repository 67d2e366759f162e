/*
 * Holds an enabled flag and a level, and when a() is invoked writes them into a freshly created
 * nested builder whose result is then set on the given parent builder.
 */
package app.imageloader;

import com.google.android.gms.internal.ads.Fh;
import com.google.android.gms.internal.ads.K9;
import com.google.android.gms.internal.ads.S8;
import com.google.android.gms.internal.ads.W9;
import com.google.android.gms.internal.ads.X9;
import com.google.android.gms.internal.ads.hL;

import monitor.LoadParams;

public final class LoaderConfigurator implements S8 {
    public final boolean enabled;
    public final int level;

    public LoaderConfigurator(final boolean enabled, final int level) {
        this.enabled = enabled;
        this.level = level;
    }

    /**
     * Takes level from LoadParams; a null params throws NullPointerException.
     */
    public LoaderConfigurator(final LoadParams params, final boolean enabled) {
        this.enabled = enabled;
        this.level = params.level;
    }

    @Override
    public void a(final W9 parentBuilder) {
        final int flags = Fh.e1;
        final hL builder = K9.A();
        final boolean current = ((K9)builder.Y).z();
        final boolean enabled = this.enabled;
        // enabled is written only when it differs from the new builder's current value, while
        // level is always written.
        if (current != enabled) {
            builder.b();
            ((K9)builder.Y).B(enabled);
        }
        builder.b();
        ((K9)builder.Y).C(this.level);
        final K9 settings = (K9) builder.d();
        parentBuilder.b();
        ((X9)parentBuilder.Y).I(settings);
    }

    /**
     * Same fields as the first constructor with the parameters swapped, so a call picks its
     * overload by argument order.
     */
    public LoaderConfigurator(final int level, final boolean enabled) {
        this.level = level;
        this.enabled = enabled;
    }
}
