// Stand-in for androidx.collection.IntObjectMap; only has to compile.
package androidx.collection;

public class IntObjectMap {
    public long[] metadata;
    public int[] keys;
    public Object[] values;

    /**
     * This throws here, whereas the library returns the value or null.
     */
    public final Object get(int key) {
        throw new UnsupportedOperationException();
    }

    public final boolean contains(int key) {
        throw new UnsupportedOperationException();
    }
}
