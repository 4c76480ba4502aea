// Stand-in for androidx.compose.runtime.State (R8 name K.T0_2).
package K;

public interface T0_2 {
    Object getValue();
}
