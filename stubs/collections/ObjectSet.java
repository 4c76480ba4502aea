// Stand-in for androidx.collection.IntObjectMap (invented name collections.ObjectSet). Callers walk the
// arrays directly: one metadata byte a slot, below 0x80 for a full slot, 0x80 for an empty one, 0xFF after the last.
package collections;

import java.util.Arrays;

public class ObjectSet {
    public long[] metadata;
    public int[] keys;
    public Object[] values;
    /** Slots are filled in order, so the first size slots are the full ones. */
    int size;

    public ObjectSet() {
        allocate(7);
    }

    /** capacity is 2^n - 1; the metadata holds a byte for each slot, the sentinel and a 7-byte tail. */
    final void allocate(int capacity) {
        int[] oldKeys = keys;
        Object[] oldValues = values;
        int oldSize = size;
        keys = new int[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(capacity, 0xFF);
        size = 0;
        for (int i = 0; i < oldSize; i++) {
            keys[i] = oldKeys[i];
            values[i] = oldValues[i];
            setControl(i, 0);
        }
        size = oldSize;
    }

    final void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    final int find(int key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    public final Object get(int key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public final boolean contains(int key) {
        return find(key) >= 0;
    }
}
