// Stand-in for androidx.compose.ui.Alignment.Vertical (R8 name W.g_2), as an android.view.Gravity value.
package W;

public final class g_2 {
    public final int gravity;

    g_2(int gravity) {
        this.gravity = gravity;
    }
}
