// Stand-in for androidx.activity.compose.LocalActivityResultRegistryOwner (R8 name c.f_2); nothing provides it here.
package c;

public final class f_2 {
    public static final K.U0_2 a = new K.U0_2(null);

    private f_2() {
    }
}
