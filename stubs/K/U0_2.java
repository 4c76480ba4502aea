// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (R8 name K.U0_2).
package K;

public final class U0_2 {
    /** What consume gives where no value is provided. */
    public final Object defaultValue;

    public U0_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
