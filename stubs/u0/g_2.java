// Stand-in for a ComposeUiNode setter, ComposeUiNode.(T) -> Unit (R8 name u0.g_2); the composer tells them apart by identity.
package u0;

public final class g_2 {
    public g_2() {
    }
}
