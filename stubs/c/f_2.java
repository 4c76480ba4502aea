// Stand-in for androidx.activity.compose.LocalActivityResultRegistryOwner (R8 name c.f_2); nothing provides it here.
package c;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class f_2 {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(null);

    private f_2() {
    }
}
