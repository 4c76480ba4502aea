// Stand-in for merged statics (R8 name g2.a_2): the cached Delete icon, PickVisualMediaRequest(ImageOnly), roundToInt.
package g2;

public final class a_2 {
    /** _delete, the Filled.Delete icon once built. */
    public static j0.e_2 a;

    private a_2() {
    }

    /** PickVisualMediaRequest(ImageOnly), here its MIME type. */
    public static Object c() {
        return "image/*";
    }

    /** Float.roundToInt */
    public static int y(Float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
