// Stand-in for androidx.compose.ui.graphics.SolidColor (R8 name d0.H_2).
package d0;

public final class H_2 {
    public final long color;

    public H_2(long color) {
        this.color = color;
    }
}
