// Stand-in for the rememberLauncherForActivityResult key lambda (R8 name c.b_2): f gives a random UUID string.
package c;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    public static final Function0 f = () -> UUID.randomUUID().toString();

    private b_2() {
    }
}
