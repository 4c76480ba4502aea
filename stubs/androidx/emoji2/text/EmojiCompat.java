// Stand-in for androidx.emoji2.text.EmojiCompat, with its MetadataRepoLoaderCallback.
package androidx.emoji2.text;

public final class EmojiCompat {
    private EmojiCompat() {
    }

    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onLoaded(MetadataRepo metadataRepo);

        public abstract void onFailed(Throwable throwable);
    }
}
