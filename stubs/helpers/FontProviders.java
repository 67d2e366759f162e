// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig.create: finds a system emoji font provider.
package helpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

import fonts.FontConfigHolder;
import fonts.FontMetadataLoader;

public final class FontProviders {
    private FontProviders() {}

    /** Returns null when no system app provides the emoji font. */
    public static FontConfigHolder find(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> providers = packageManager.queryIntentContentProviders(
                new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // Unlike emoji2, which reads the provider's signing certificates into its font
                // request, this stub keeps only the authority and the package.
                return new FontConfigHolder(new FontMetadataLoader(context, provider.authority, provider.packageName));
            }
        }
        return null;
    }
}
