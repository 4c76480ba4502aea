// Stand-in for androidx.compose.runtime.MutableState (R8 name K.Z_2): a write of a different value recomposes.
package K;

public class Z_2 implements T0_2 {
    Object value;

    Z_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        // structuralEqualityPolicy: an equal value changes nothing.
        if (java.util.Objects.equals(this.value, value)) return;
        this.value = value;
        o_2.invalidate();
    }
}
