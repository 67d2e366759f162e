// Stand-in for AndroidX Preference's Preference.SummaryProvider (outside library, not served here).
package preferences;

import androidx.preference.Preference;

public interface SummaryProvider {
    CharSequence provideSummary(Preference preference);
}
