// Stand-in for the bounds provider lambda () -> Rect? of bringChildIntoView.
package D;

import androidx.compose.ui.geometry.Rect;

public interface k0_2 {
    /** The child's bounds (a Rect), or null. */
    Object a();
}
