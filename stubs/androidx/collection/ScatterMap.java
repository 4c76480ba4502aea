// Stand-in for androidx.collection.ScatterMap; only has to compile.
package androidx.collection;

public final class ScatterMap {
    public long[] metadata;
    public Object[] keys;

    public Object get(Object key) {
        throw new UnsupportedOperationException();
    }
}
