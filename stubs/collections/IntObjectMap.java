// Stand-in for androidx.collection.MutableIntObjectMap (invented name collections.IntObjectMap).
package collections;

public final class IntObjectMap extends ObjectSet {
    public void put(int key, Object value) {
        int slot = find(key);
        if (slot < 0) {
            if (size == keys.length) {
                allocate(keys.length * 2 + 1);
            }
            slot = size++;
            keys[slot] = key;
            setControl(slot, 0);
        }
        values[slot] = value;
    }

    public void clear() {
        size = 0;
        allocate(keys.length);
    }
}
