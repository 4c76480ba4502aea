// Stand-in for a ComposeUiNode setter, ComposeUiNode.(T) -> Unit; the composer tells them apart by identity.
package u0;

public final class g_2 {
    public g_2() {
    }
}
