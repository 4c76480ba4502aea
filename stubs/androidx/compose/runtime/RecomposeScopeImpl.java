// Stand-in for androidx.compose.runtime.RecomposeScopeImpl: block that composes the group again.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class RecomposeScopeImpl {
    public Function2 block;
}
