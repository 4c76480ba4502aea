// Stand-in for kotlin.ResultKt (R8 name F2.d_2): createFailure and throwOnFailure.
package F2;

import kotlin.ResultKt;

public final class d_2 {
    private d_2() {
    }

    /** createFailure */
    public static Object k(Throwable exception) {
        return new Q1.k_2(exception);
    }

    /** throwOnFailure: a Q1.k_2 is handed to the stdlib as its own failure value, which it throws. */
    public static void K(Object result) {
        if (result instanceof Q1.k_2) {
            result = ResultKt.createFailure(((Q1.k_2) result).exception);
        }
        ResultKt.throwOnFailure(result);
    }
}
