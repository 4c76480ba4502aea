/*
 * Keeps HomeScreen's two arguments and its changed flags so Compose can rerun the home page with a
 * new composer. refreshCount is passed back as captured, so a later count arrives only through a
 * new instance.
 */
package app.keyboard.settings;

import app.settings.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * HomeScreen's restart: composes it again with the same arguments.
 */
public final class EmojiItemClick implements Function2 {
    public final AppPrefs appPrefs;
    public final int refreshCount;
    public final int changed;

    public EmojiItemClick(AppPrefs appPrefs, int refreshCount, int changed) {
        this.appPrefs = appPrefs;
        this.refreshCount = refreshCount;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // As in the other restarts, bit 1 is added to the saved flags and the incoming changedArg
        // is not used.
        SettingsScreensKt.HomeScreen(this.appPrefs, this.refreshCount, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
