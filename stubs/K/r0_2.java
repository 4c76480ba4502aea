// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (R8 name K.r0_2): d is the block that composes the group again.
package K;

import kotlin.jvm.functions.Function2;

public final class r0_2 {
    public Function2 d;
}
