// Stand-in for androidx.compose.runtime.Composer.Companion (R8 name K.k_2): a is the Empty marker.
package K;

public final class k_2 {
    /** Empty: what rememberedValue gives where nothing is stored yet. */
    public static final U_2 a = new U_2();

    private k_2() {
    }
}
