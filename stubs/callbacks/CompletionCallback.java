// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback (invented name callbacks.CompletionCallback).
package callbacks;

public abstract class CompletionCallback {
    public abstract void onLoaded(support.EmojiMetadataResult metadata);

    public abstract void onFailed(Throwable error);
}
