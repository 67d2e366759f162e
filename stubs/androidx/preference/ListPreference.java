// Stand-in for AndroidX Preference's ListPreference (outside library, not served here).
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {
    public ListPreference(Context context) {
        super(context);
    }
}
