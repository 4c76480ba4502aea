// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (invented name fontloader.FontLoader).
package fontloader;

import android.content.Context;

public abstract class FontLoader {
    public final Object lock = new Object();
    /** mCallback, guarded by lock */
    public callbacks.CompletionCallback callback;
    /** mFontProviderHelper */
    public final config.FontProviderHelper holder;
    public final Context context;

    protected FontLoader(Context context, config.FontProviderHelper holder) {
        this.context = context;
        this.holder = holder;
    }

    /** retrieveFontInfo: asks the font provider for the emoji font. */
    public abstract fontdata.FontResult fetch() throws Exception;

    /** cleanUp */
    public abstract void release();
}
