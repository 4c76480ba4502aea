// Stand-in for the ComposeUiNode constructor, () -> ComposeUiNode (R8 name u0.y_2).
package u0;

public final class y_2 {
    public y_2() {
    }
}
