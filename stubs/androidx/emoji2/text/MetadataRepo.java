// Stand-in for androidx.emoji2.text.MetadataRepo.
package androidx.emoji2.text;

import android.graphics.Typeface;

import androidx.emoji2.text.flatbuffer.MetadataList;

public final class MetadataRepo {
    public final Typeface mTypeface;
    public final MetadataList mMetadataList;

    /**
     * Public here, where the library builds a repo only through its static create methods.
     */
    public MetadataRepo(Typeface typeface, MetadataList metadataList) {
        this.mTypeface = typeface;
        this.mMetadataList = metadataList;
    }
}
