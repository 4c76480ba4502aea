// Stand-in for androidx.compose.runtime.CompositionLocalMap.
package androidx.compose.runtime;

import java.util.Map;

/**
 * A plain map holder here, whereas Compose's CompositionLocalMap is an interface.
 */
public final class CompositionLocalMap {
    public final Map<ProvidableCompositionLocal, Object> values;

    CompositionLocalMap(Map<ProvidableCompositionLocal, Object> values) {
        this.values = values;
    }
}
