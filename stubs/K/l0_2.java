// Stand-in for androidx.compose.runtime.CompositionLocalMap (R8 name K.l0_2).
package K;

import java.util.Map;

public final class l0_2 {
    public final Map<U0_2, Object> values;

    l0_2(Map<U0_2, Object> values) {
        this.values = values;
    }
}
