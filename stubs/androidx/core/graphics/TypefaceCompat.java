// Stand-in for androidx.core.graphics.TypefaceCompat.
package androidx.core.graphics;

public final class TypefaceCompat {
    private TypefaceCompat() {
    }

    /**
     * Always the base implementation here, where the library picks one by API level.
     */
    public static final TypefaceCompatBaseImpl sTypefaceCompatImpl = new TypefaceCompatBaseImpl();
}
