// Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent (R8 name z0.a_2).
package z0;

public interface a_2 {
    /** bringChildIntoView(childCoordinates, boundsProvider): a suspend function. */
    Object I(u0.e0_2 childCoordinates, D.k0_2 boundsProvider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
