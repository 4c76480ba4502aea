/*
 * Describes one key: its type, label, optional hint, more-keys list, width, the text it commits
 * and a bounds rectangle. The rectangle starts empty and is mutated in place by its users;
 * MorePopupView reads it to place its preview bubble.
 */
package app.keyboard;

import android.graphics.RectF;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyDef {
    @NotNull
    public final KeyType type;
    @NotNull
    public final String label;
    @Nullable
    public final String hint;
    @NotNull
    public final List moreKeys;
    public final float width;
    public final boolean functionKey;
    @NotNull
    public final String output;
    @NotNull
    public final RectF bounds;

    /**
     * Set bits in mask replace arguments with defaults: 2 an empty label, 4 no hint, 8 no
     * more-keys, 64 output copied from label. Bit 32 marks a plain key, not drawn in the
     * function-key style.
     */
    public KeyDef(@NotNull KeyType type, @NotNull String label, @Nullable String hint, @NotNull List more, float width, @NotNull String output, int mask) {
        if ((mask & 2) != 0) {
            label = "";
        }
        if ((mask & 4) != 0) {
            hint = null;
        }
        if ((mask & 8) != 0) {
            more = EmptyList.INSTANCE;
        }
        // Output copies the label after the label default has been applied, so masks 2 and 64
        // together give an empty output.
        if ((mask & 64) != 0) {
            output = label;
        }
        // Null checks run after the defaults, so a null argument whose default bit is set passes;
        // hint is never checked.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(more, "more");
        Intrinsics.checkNotNullParameter(output, "output");

        // Example: mask 64 gives a function key whose output equals its label, while mask 96
        // (64+32) gives a plain key.
        boolean functionKey = (mask & 32) == 0;

        this.type = type;
        this.label = label;
        this.hint = hint;
        this.moreKeys = more;
        this.width = width;
        this.functionKey = functionKey;
        this.output = output;
        this.bounds = new RectF();
    }
}
