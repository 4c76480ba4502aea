// Stand-in for androidx.compose.foundation.lazy.LazyListInterval (R8 name L1.m_2).
package L1;

public final class m_2 {
    public final Object key;
    public final d2.c_2 type;
    public final S.d_2 item;

    public m_2(Object key, d2.c_2 type, S.d_2 item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
