// Stand-in for androidx.compose.foundation.layout.FillElement: fill the width, the height or both.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class FillElement implements Modifier {
    public final boolean width;
    public final boolean height;

    FillElement(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }
}
