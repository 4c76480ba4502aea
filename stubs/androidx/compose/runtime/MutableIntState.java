// Stand-in for androidx.compose.runtime.MutableIntState: a write of a different value recomposes its readers.
package androidx.compose.runtime;

public class MutableIntState {
    private int value;
    private final java.util.WeakHashMap<Composer, Boolean> readers = new java.util.WeakHashMap<>();

    public MutableIntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        Composer.read(readers);
        return value;
    }

    public void setIntValue(int value) {
        if (this.value == value) return;
        this.value = value;
        Composer.stateChanged(readers);
    }
}
