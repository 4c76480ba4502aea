// Stand-in for androidx.compose.foundation.lazy.LazyListInterval.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;

public final class LazyListInterval {
    public final Object key;
    public final Function1 type;
    public final ComposableLambdaImpl item;

    public LazyListInterval(Object key, Function1 type, ComposableLambdaImpl item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
