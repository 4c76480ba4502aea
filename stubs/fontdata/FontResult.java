// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo (invented name fontdata.FontResult).
package fontdata;

import android.net.Uri;

public final class FontResult {
    /** resultCode: 0 for OK */
    public final int statusCode;
    public final Uri uri;

    public FontResult(Uri uri, int statusCode) {
        this.uri = uri;
        this.statusCode = statusCode;
    }
}
