// Stand-in for kotlin.collections.MapsKt.mapOf(vararg Pair) (invented name collections.MapUtils).
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import tuples.ValuePair;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(ValuePair[] pairs) {
        Pair[] kotlinPairs = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(kotlinPairs);
    }
}
