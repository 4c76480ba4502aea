// Stand-in for androidx.compose.runtime.MutableIntState (R8 name K.e0_2): g() reads, h(int) writes and recomposes its readers.
package K;

public class e0_2 {
    private int value;
    private final java.util.WeakHashMap<o_2, Boolean> readers = new java.util.WeakHashMap<>();

    public e0_2(int value) {
        this.value = value;
    }

    /** getIntValue */
    public int g() {
        o_2.read(readers);
        return value;
    }

    /** setIntValue */
    public void h(int value) {
        if (this.value == value) return;
        this.value = value;
        o_2.changed(readers);
    }
}
