/*
 * Captures the header text and its changed flags so Compose can redraw just that header by calling
 * invoke with a new composer. Bit 1 is added to the flags each time, and the changedArg passed in
 * is not used.
 */
package app.keyboard.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * PaddedText's restart: composes the header again with the same text.
 */
public final class PaddedTextUpdate implements Function2 {
    public final String text;
    public final int changed;

    public PaddedTextUpdate(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        SettingsScreensKt.PaddedText(this.text, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
