// Stand-in for androidx.compose.runtime.MutableIntState (R8 name K.e0_2): g() reads, h(int) writes and recomposes.
package K;

public class e0_2 {
    private int value;

    public e0_2(int value) {
        this.value = value;
    }

    /** getIntValue */
    public int g() {
        return value;
    }

    /** setIntValue */
    public void h(int value) {
        if (this.value == value) return;
        this.value = value;
        o_2.invalidate();
    }
}
