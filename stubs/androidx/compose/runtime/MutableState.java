// Stand-in for androidx.compose.runtime.MutableState: a write of a different value recomposes the compositions that read it.
package androidx.compose.runtime;

public class MutableState implements State {
    Object value;
    private final java.util.WeakHashMap<Composer, Boolean> readers = new java.util.WeakHashMap<>();

    MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Composer.read(readers);
        return value;
    }

    public void setValue(Object value) {
        // structuralEqualityPolicy: an equal value changes nothing.
        if (java.util.Objects.equals(this.value, value)) return;
        this.value = value;
        Composer.stateChanged(readers);
    }
}
