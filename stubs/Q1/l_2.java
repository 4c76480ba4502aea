// Stand-in for kotlin.Result (R8 name Q1.l_2): exceptionOrNull of a boxed result value, which Java cannot call by its real name (exceptionOrNull-impl).
package Q1;

import kotlin.Result;

public final class l_2 {
    private l_2() {
    }

    /** exceptionOrNull: the exception of a failed result, else null. */
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
