// Stand-in for androidx.collection.ScatterMap (invented name collections.ObjectMap); only has to compile.
package collections;

public final class ObjectMap {
    public long[] metadata;
    public Object[] keys;

    public Object get(Object key) {
        throw new UnsupportedOperationException();
    }
}
