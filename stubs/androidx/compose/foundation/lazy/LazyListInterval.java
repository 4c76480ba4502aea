// Stand-in for androidx.compose.foundation.lazy.LazyListInterval.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class LazyListInterval {
    public final Object key;
    public final d2.c_2 type;
    public final ComposableLambdaImpl item;

    public LazyListInterval(Object key, d2.c_2 type, ComposableLambdaImpl item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
