package app.keyboard;

import org.jetbrains.annotations.NotNull;

public final class KeyState {
    @NotNull
    public KeyDef key;
    public final float downX;
    public float anchorX;
    public int pressCount;
    public int wordCount;
    public boolean pressed;

    /**
     * pointerId is not stored. anchorX starts at downX, and the counters start at 0 and false.
     */
    public KeyState(int pointerId, @NotNull KeyDef key, float downX) {
        this.key = key;
        this.downX = downX;
        this.anchorX = downX;
    }
}
