// Stand-in for the type of androidx.compose.runtime.Composer.Companion.Empty (R8 name K.U_2).
package K;

public final class U_2 {
    U_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
