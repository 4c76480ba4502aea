// Stand-in for androidx.activity.SystemBarStyle: the scrims for light and dark mode (the caller tells dark mode itself).
package androidx.activity;

public final class SystemBarStyle {
    final int lightScrim;
    final int darkScrim;

    public SystemBarStyle(int lightScrim, int darkScrim, kotlin.jvm.functions.Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }
}
