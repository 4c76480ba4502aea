// Stand-in for androidx.emoji2.text.MetadataRepo (invented name support.EmojiMetadataResult).
package support;

import android.graphics.Typeface;

public final class EmojiMetadataResult {
    public final Typeface typeface;
    public final metadata.Lists metadata;

    public EmojiMetadataResult(Typeface typeface, metadata.Lists metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
