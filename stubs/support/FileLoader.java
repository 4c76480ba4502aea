// Stand-in for androidx.core.graphics.TypefaceCompatUtil.mmap(Context, CancellationSignal, Uri) (invented name support.FileLoader); only has to compile.
package support;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public final class FileLoader {
    private FileLoader() {
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        throw new UnsupportedOperationException();
    }
}
