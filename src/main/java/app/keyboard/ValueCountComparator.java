package app.keyboard;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

/**
 * Passes the second entry's value first, which reverses the order ComparisonsKt.compareValues gives.
 */
public final class ValueCountComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Integer) ((Map.Entry) second).getValue(), (Integer) ((Map.Entry) first).getValue());
    }
}
