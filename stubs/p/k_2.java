// Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponder (R8 name p.k_2).
package p;

public interface k_2 {
    /** bringChildIntoView(localRect): scrolls so that the rect the function gives is visible; suspends. */
    Object a(d2.a_2 localRect, kotlin.coroutines.Continuation continuation);
}
