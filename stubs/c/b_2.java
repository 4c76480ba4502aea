// Stand-in for the rememberLauncherForActivityResult key lambda (R8 name c.b_2): f gives a random UUID string.
package c;

import java.util.UUID;

public final class b_2 {
    public static final d2.a_2 f = () -> UUID.randomUUID().toString();

    private b_2() {
    }
}
