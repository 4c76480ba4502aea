// Stand-in for androidx.compose.foundation.layout.FillElement: fill the width, the height or both.
package androidx.compose.foundation.layout;

public final class FillElement implements W.p_2 {
    public final boolean width;
    public final boolean height;

    FillElement(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }
}
