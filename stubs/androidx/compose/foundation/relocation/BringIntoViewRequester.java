// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequester.
package androidx.compose.foundation.relocation;

import androidx.compose.ui.geometry.Rect;
import kotlin.coroutines.Continuation;

public interface BringIntoViewRequester {
    /** A suspend function; a null rect means the whole node. */
    Object bringIntoView(Rect rect, Continuation continuation);
}
