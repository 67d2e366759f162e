// Stand-in for androidx.emoji2 EmojiCompatInitializer.BackgroundDefaultLoader (outside library).
package emoji;

import android.content.Context;

/**
 * Keeps the application context when there is one.
 */
public final class FontLoaderConfig {
    public final Context context;

    public FontLoaderConfig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
