// Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponder (R8 name p.k_2).
package p;

import kotlin.jvm.functions.Function0;

public interface k_2 {
    /** bringChildIntoView(localRect): scrolls so that the rect the function gives is visible; suspends. */
    Object a(Function0 localRect, kotlin.coroutines.Continuation continuation);
}
