// Stand-in for kotlin.io.CloseableKt.closeFinally (R8 name D1.x_2).
package D1;

import java.io.Closeable;

public final class x_2 {
    private x_2() {
    }

    /** closeFinally: closes, adding a close failure to cause as suppressed. */
    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
