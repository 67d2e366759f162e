package ads.client;

import android.content.Context;

import app.ads.AdConfiguration;
import app.core.BaseInitializer;

/**
 * Adds nothing to the base class; construction is passed straight through.
 */
public final class AdInitializer extends BaseInitializer {

    public AdInitializer(
            Context context,
            AdConfiguration result
    ) {
        super(context, result);
    }

}
