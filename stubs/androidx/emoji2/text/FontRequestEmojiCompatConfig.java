// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig, with its FontProviderHelper and FontRequestMetadataLoader.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;

public final class FontRequestEmojiCompatConfig {
    private FontRequestEmojiCompatConfig() {
    }

    public static class FontProviderHelper {
    }

    /**
     * Abstract here, so subclasses supply retrieveFontInfo and cleanUp; the library's loader
     * implements them itself.
     */
    public abstract static class FontRequestMetadataLoader {
        public final Object mLock = new Object();
        /** Guarded by mLock. */
        public EmojiCompat.MetadataRepoLoaderCallback mCallback;
        public final FontProviderHelper mFontProviderHelper;
        public final Context mContext;

        protected FontRequestMetadataLoader(Context context, FontProviderHelper fontProviderHelper) {
            this.mContext = context;
            this.mFontProviderHelper = fontProviderHelper;
        }

        /** Asks the font provider for the emoji font. */
        public abstract FontsContractCompat.FontInfo retrieveFontInfo() throws Exception;

        public abstract void cleanUp();
    }
}
