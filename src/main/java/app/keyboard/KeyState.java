package app.keyboard;

import org.jetbrains.annotations.NotNull;

public final class KeyState {
    @NotNull
    public KeyDef key;
    public final float baseWidth;
    public float width;
    public int pressCount;
    public int lastIndex;
    public boolean pressed;

    /**
     * lastIndex is not stored. width starts at baseWidth, and the counters start at 0 and false.
     */
    public KeyState(int lastIndex, @NotNull KeyDef key, float baseWidth) {
        this.key = key;
        this.baseWidth = baseWidth;
        this.width = baseWidth;
    }
}
