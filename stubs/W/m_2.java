// Stand-in for androidx.compose.ui.Modifier.Companion (R8 name W.m_2): a is the empty modifier.
package W;

import java.util.List;

public final class m_2 implements p_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public void elements(List<p_2> out) {
    }
}
