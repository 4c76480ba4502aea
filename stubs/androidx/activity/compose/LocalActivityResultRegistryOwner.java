// Stand-in for androidx.activity.compose.LocalActivityResultRegistryOwner; nothing provides it here.
package androidx.activity.compose;

public final class LocalActivityResultRegistryOwner {
    public static final K.U0_2 LocalComposition = new K.U0_2(null);

    private LocalActivityResultRegistryOwner() {
    }
}
