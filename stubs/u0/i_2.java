// Stand-in for the ComposeUiNode.Companion instance holder (R8 name u0.i_2).
package u0;

public final class i_2 {
    public static final h_2 c = new h_2();

    private i_2() {
    }
}
