// Stand-in for androidx.collection.MutableIntObjectMap (invented name collections.IntObjectMap); only has to compile.
package collections;

public final class IntObjectMap extends ObjectSet {
    public void put(int key, Object value) {
        throw new UnsupportedOperationException();
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }
}
