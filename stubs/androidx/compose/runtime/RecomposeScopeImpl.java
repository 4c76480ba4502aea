// Stand-in for androidx.compose.runtime.RecomposeScopeImpl: block that composes the group again.
package androidx.compose.runtime;

public final class RecomposeScopeImpl {
    public d2.e_2 block;
}
