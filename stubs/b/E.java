// Stand-in for androidx.activity.SystemBarStyle (R8 name b.E): the scrims for light and dark mode (the caller tells dark mode itself).
package b;

public final class E {
    final int lightScrim;
    final int darkScrim;

    public E(int lightScrim, int darkScrim, d2.c_2 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }
}
