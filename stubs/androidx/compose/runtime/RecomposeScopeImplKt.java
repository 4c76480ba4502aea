// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    /** The flags are passed on as they are, as every pass runs the whole content. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
