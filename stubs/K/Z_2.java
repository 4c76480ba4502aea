// Stand-in for androidx.compose.runtime.MutableState (R8 name K.Z_2): a write of a different value recomposes the compositions that read it.
package K;

public class Z_2 implements T0_2 {
    Object value;
    private final java.util.WeakHashMap<o_2, Boolean> readers = new java.util.WeakHashMap<>();

    Z_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        o_2.read(readers);
        return value;
    }

    public void setValue(Object value) {
        // structuralEqualityPolicy: an equal value changes nothing.
        if (java.util.Objects.equals(this.value, value)) return;
        this.value = value;
        o_2.changed(readers);
    }
}
