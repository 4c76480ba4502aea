// Stand-in for androidx.core.graphics.TypefaceCompat (invented name compat.TypefaceCompat).
package compat;

public final class TypefaceCompat {
    private TypefaceCompat() {
    }

    /** sTypefaceCompatImpl */
    public static final typeface.TypefaceImpl impl = new typeface.TypefaceImpl();
}
