// Stand-in for androidx.compose.runtime.collection.MutableVector (invented name vector.TouchQueue).
package vector;

import java.util.Arrays;

public final class TouchQueue {
    /** content: the first size slots hold the items. */
    public Object[] items = new Object[16];
    public int size;

    /** clear() */
    public void flush() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
