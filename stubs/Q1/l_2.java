// Stand-in for kotlin.Result (R8 name Q1.l_2): exceptionOrNull of a boxed result value.
package Q1;

public final class l_2 {
    private l_2() {
    }

    /** exceptionOrNull: the exception of a failed result, else null. */
    public static Throwable a(Object result) {
        return result instanceof k_2 ? ((k_2) result).exception : null;
    }
}
