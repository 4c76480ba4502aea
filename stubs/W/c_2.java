// Stand-in for androidx.compose.ui.Alignment and its Companion constants (R8 name W.c_2), as android.view.Gravity values.
package W;

import android.view.Gravity;

public final class c_2 {
    /** TopStart */
    public static final c_2 d = new c_2(Gravity.TOP | Gravity.START);
    /** Center */
    public static final c_2 h = new c_2(Gravity.CENTER);
    /** Top */
    public static final g_2 m = new g_2(Gravity.TOP);
    /** CenterVertically */
    public static final g_2 n = new g_2(Gravity.CENTER_VERTICAL);
    /** Start */
    public static final f_2 o = new f_2(Gravity.START);
    /** CenterHorizontally */
    public static final f_2 p = new f_2(Gravity.CENTER_HORIZONTAL);

    public final int gravity;

    private c_2(int gravity) {
        this.gravity = gravity;
    }
}
