// Stand-in for androidx.compose.foundation.lazy.LazyListInterval (R8 name L1.m_2).
package L1;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class m_2 {
    public final Object key;
    public final d2.c_2 type;
    public final ComposableLambdaImpl item;

    public m_2(Object key, d2.c_2 type, ComposableLambdaImpl item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
