// Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponder.
package androidx.compose.foundation.relocation;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

public interface BringIntoViewResponder {
    /** Scrolls so that the rect the function gives is visible; suspends. */
    Object bringChildIntoView(Function0 localRect, Continuation continuation);
}
