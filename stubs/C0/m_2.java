// Stand-in for androidx.compose.ui.semantics.SemanticsNode (R8 name C0.m_2).
package C0;

public class m_2 {
    /** layoutNode */
    public final u0.F c;
    /** id */
    public final int g;

    public m_2(u0.F layoutNode, int id) {
        c = layoutNode;
        g = id;
    }
}
