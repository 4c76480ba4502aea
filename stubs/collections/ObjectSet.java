// Stand-in for androidx.collection.IntObjectMap (invented name collections.ObjectSet); only has to compile.
package collections;

public class ObjectSet {
    public long[] metadata;
    public int[] keys;
    public Object[] values;

    public final Object get(int key) {
        throw new UnsupportedOperationException();
    }

    public final boolean contains(int key) {
        throw new UnsupportedOperationException();
    }
}
