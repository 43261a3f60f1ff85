// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback (library internal merged into app code).
package unnamed;

public abstract class EmojiLoadCallback {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
