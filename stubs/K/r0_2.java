// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (R8 name K.r0_2): d is the block that composes the group again.
package K;

public final class r0_2 {
    public d2.e_2 d;
}
