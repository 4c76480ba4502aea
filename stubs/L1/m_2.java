// Stand-in for androidx.compose.foundation.lazy.LazyListInterval (R8 name L1.m_2).
package L1;

import kotlin.jvm.functions.Function1;

public final class m_2 {
    public final Object key;
    public final Function1 type;
    public final S.d_2 item;

    public m_2(Object key, Function1 type, S.d_2 item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
