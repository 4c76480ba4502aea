// Stand-in for androidx.activity.SystemBarStyle (R8 name b.E): the scrims for light and dark mode (the caller tells dark mode itself).
package b;

import kotlin.jvm.functions.Function1;

public final class E {
    final int lightScrim;
    final int darkScrim;

    public E(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }
}
