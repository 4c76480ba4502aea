// Stand-in for merged statics (R8 name a.a_2): the cached ArrowBack icon and compareValues.
package a;

public final class a_2 {
    /** _arrowBack, the AutoMirrored.Filled.ArrowBack icon once built. */
    public static j0.e_2 a;

    private a_2() {
    }

    /** compareValues */
    public static int l(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
