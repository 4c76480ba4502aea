// Stand-in for androidx.compose.runtime.collection.MutableVector.
package androidx.compose.runtime.collection;

import java.util.Arrays;

public final class MutableVector {
    /** The first size slots hold the items. */
    public Object[] content = new Object[16];
    public int size;

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
