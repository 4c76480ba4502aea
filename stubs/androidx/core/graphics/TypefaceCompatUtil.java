// Stand-in for androidx.core.graphics.TypefaceCompatUtil, its mmap(Context, CancellationSignal, Uri) without the signal; only has to compile.
package androidx.core.graphics;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public final class TypefaceCompatUtil {
    private TypefaceCompatUtil() {
    }

    public static MappedByteBuffer mmap(Context context, Uri uri) {
        throw new UnsupportedOperationException();
    }
}
