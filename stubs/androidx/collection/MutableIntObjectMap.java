// Stand-in for androidx.collection.MutableIntObjectMap; only has to compile.
package androidx.collection;

public final class MutableIntObjectMap extends IntObjectMap {
    public void put(int key, Object value) {
        throw new UnsupportedOperationException();
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }
}
