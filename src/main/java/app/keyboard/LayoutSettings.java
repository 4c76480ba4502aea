package app.keyboard;

import java.util.List;

public final class LayoutSettings {
    public final List items;
    public final float scaleFactor;
    public final float margin;

    public LayoutSettings(List list, float f, int i) {
        // Bit 2 of i forces scale 1.0. Bit 4 gives margin 0, otherwise it is 0.05.
        f = (i & 2) != 0 ? 1.0f : f;
        float f2 = (i & 4) != 0 ? 0.0f : 0.05f;
        this.items = list;
        this.scaleFactor = f;
        this.margin = f2;
    }
}
