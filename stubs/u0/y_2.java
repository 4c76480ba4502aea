// Stand-in for the ComposeUiNode constructor, () -> ComposeUiNode.
package u0;

public final class y_2 {
    public y_2() {
    }
}
