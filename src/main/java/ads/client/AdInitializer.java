/*
 * Specializes BaseInitializer and passes the context and AdFormat straight to the base constructor
 * without adding state.
 */
package ads.client;

import android.content.Context;

import adconfig.AdFormat;
import app.core.BaseInitializer;

public final class AdInitializer extends BaseInitializer {

    public AdInitializer(
            Context context,
            AdFormat result
    ) {
        super(context, result);
    }

}
