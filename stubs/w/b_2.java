// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequester.
package w;

import androidx.compose.ui.geometry.Rect;

public interface b_2 {
    /** bringIntoView(rect): a suspend function; a null rect means the whole node. */
    Object a(Rect rect, U1.c_2 continuation);
}
