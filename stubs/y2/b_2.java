// Stand-in for okhttp3.internal utilities (R8 name y2.b_2): checkDuration in seconds, readBomAsCharset.
package y2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.internal._UtilJvmKt;

public final class b_2 {
    private b_2() {
    }

    /** checkDuration("timeout", seconds, SECONDS): the timeout in ms. */
    public static int b(long seconds) {
        return _UtilJvmKt.checkDuration("timeout", seconds, TimeUnit.SECONDS);
    }

    /** readBomAsCharset */
    public static Charset q(K2.i_2 source, Charset defaultCharset) throws IOException {
        return _UtilJvmKt.readBomAsCharset(source, defaultCharset);
    }
}
