package app.keyboard;

import java.util.List;

public final class LayoutSettings {
    public final List items;
    public final float scaleFactor;
    public final float margin;

    public LayoutSettings(List keys, float scaleFactor, int mask) {
        // Bit 2 of mask forces scale 1.0. Bit 4 gives margin 0, otherwise it is 0.05.
        scaleFactor = (mask & 2) != 0 ? 1.0f : scaleFactor;
        float margin = (mask & 4) != 0 ? 0.0f : 0.05f;
        this.items = keys;
        this.scaleFactor = scaleFactor;
        this.margin = margin;
    }
}
