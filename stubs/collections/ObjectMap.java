// Stand-in for androidx.collection.ScatterMap (invented name collections.ObjectMap), laid out as collections.ObjectSet is.
package collections;

import java.util.Arrays;
import java.util.Map;

public final class ObjectMap {
    public final long[] metadata;
    public final Object[] keys;
    public final Object[] values;

    public ObjectMap(Map entries) {
        int capacity = 7;
        while (capacity < entries.size()) {
            capacity = capacity * 2 + 1;
        }
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        int slot = 0;
        for (Object entry : entries.entrySet()) {
            keys[slot] = ((Map.Entry) entry).getKey();
            values[slot] = ((Map.Entry) entry).getValue();
            metadata[slot >> 3] &= ~(0x80L << ((slot & 7) << 3));
            slot++;
        }
        metadata[capacity >> 3] |= 0xFFL << ((capacity & 7) << 3);
    }

    public Object get(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if ((metadata[i >> 3] >> ((i & 7) << 3) & 0x80) == 0 && java.util.Objects.equals(keys[i], key)) {
                return values[i];
            }
        }
        return null;
    }
}
