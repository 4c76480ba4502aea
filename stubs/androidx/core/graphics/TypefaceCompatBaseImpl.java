// Stand-in for androidx.core.graphics.TypefaceCompatBaseImpl.
package androidx.core.graphics;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import androidx.core.provider.FontsContractCompat;

import java.io.IOException;

public class TypefaceCompatBaseImpl {
    /** Builds a typeface from the first font's file; null if it cannot be read. */
    public Typeface createFromFontInfo(Context context, FontsContractCompat.FontInfo[] fonts) {
        if (fonts.length == 0) {
            return null;
        }
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fonts[0].mUri, "r")) {
            return pfd == null ? null : new Typeface.Builder(pfd.getFileDescriptor()).build();
        } catch (IOException e) {
            return null;
        }
    }
}
