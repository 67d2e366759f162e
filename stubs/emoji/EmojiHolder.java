// Stand-in for AndroidX emoji2's EmojiCompat (outside library, not served here): the instance and
// its deferred load, which records that loading has started.
package emoji;

public class EmojiHolder {
    public static volatile EmojiHolder instance;

    public volatile boolean loadStarted;

    public static EmojiHolder get() {
        EmojiHolder current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return current;
    }

    public void load() {
        loadStarted = true;
    }
}
