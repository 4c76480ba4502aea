// Stand-in for androidx.compose.material3.ColorScheme.
package androidx.compose.material3;

/**
 * Keeps primary only.
 */
public final class ColorScheme {
    public final long primary;

    ColorScheme(long primary) {
        this.primary = primary;
    }
}
