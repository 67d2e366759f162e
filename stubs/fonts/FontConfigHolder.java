// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig (outside library, not served here).
package fonts;

public final class FontConfigHolder {
    public final FontMetadataLoader loader;

    public FontConfigHolder(FontMetadataLoader loader) {
        this.loader = loader;
    }
}
