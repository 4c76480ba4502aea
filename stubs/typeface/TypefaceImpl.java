// Stand-in for androidx.core.graphics.TypefaceCompatBaseImpl (invented name typeface.TypefaceImpl).
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class TypefaceImpl {
    /** Builds a typeface from the first font's file; null if it cannot be read. */
    public Typeface createFromFontInfo(Context context, fontdata.FontResult[] fonts) {
        if (fonts.length == 0) {
            return null;
        }
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return pfd == null ? null : new Typeface.Builder(pfd.getFileDescriptor()).build();
        } catch (IOException e) {
            return null;
        }
    }
}
