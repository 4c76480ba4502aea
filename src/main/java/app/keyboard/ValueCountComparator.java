package app.keyboard;

import java.util.Comparator;
import java.util.Map;

/**
 * Passes the second entry's value first, which reverses the order a.a_2.l gives.
 */
public final class ValueCountComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return a.a_2.l((Integer) ((Map.Entry) second).getValue(), (Integer) ((Map.Entry) first).getValue());
    }
}
