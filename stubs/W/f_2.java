// Stand-in for androidx.compose.ui.Alignment.Horizontal (R8 name W.f_2), as an android.view.Gravity value.
package W;

public final class f_2 {
    public final int gravity;

    f_2(int gravity) {
        this.gravity = gravity;
    }
}
