// Stand-in for androidx.activity.compose.LocalActivityResultRegistryOwner; nothing provides it here.
package androidx.activity.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalActivityResultRegistryOwner {
    /**
     * This stub lacks the library's current getter, which falls back to the view tree.
     */
    public static final ProvidableCompositionLocal LocalComposition = new ProvidableCompositionLocal(null);

    private LocalActivityResultRegistryOwner() {
    }
}
