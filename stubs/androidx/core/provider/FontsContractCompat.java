// Stand-in for androidx.core.provider.FontsContractCompat, with its FontInfo.
package androidx.core.provider;

import android.net.Uri;

public final class FontsContractCompat {
    private FontsContractCompat() {
    }

    public static final class FontInfo {
        public final Uri mUri;
        /** 0 for OK */
        public final int mResultCode;

        /**
         * Takes no font index, weight or italic flag, unlike the library's FontInfo constructor.
         */
        public FontInfo(Uri uri, int resultCode) {
            this.mUri = uri;
            this.mResultCode = resultCode;
        }
    }
}
