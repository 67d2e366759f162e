// Stand-in for androidx.emoji2 EmojiCompat.MetadataRepoLoaderCallback (outside library).
package helpers;

public abstract class InitCallback {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
