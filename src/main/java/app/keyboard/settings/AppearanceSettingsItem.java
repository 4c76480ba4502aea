/*
 * Composes one lazy-list item for appearance settings: a heading, a horizontally scrolling row
 * whose items come from a remembered builder, a spacer, a full-width button and a switch bound to
 * the key_borders preference. Each callback object is cached in the composer's slot table and
 * rebuilt only when the values it captured change, so recomposition reuses the same objects.
 */
package app.keyboard.settings;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.settings.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

/**
 * Renders the theme picker row, a button that opens the photo picker through the launcher, and the
 * key border switch.
 */
public final class AppearanceSettingsItem implements Function3 {
    /**
     * The context, launcher, prefs and change callback are the keys for the remembered row
     * builder, and themeState is only handed to it.
     */
    public final Context context;
    public final ManagedActivityResultLauncher launcher;
    public final AppPrefs appPrefs;
    public final Function0 onChange;
    public final MutableState themeState;

    public AppearanceSettingsItem(Context context, ManagedActivityResultLauncher launcher, AppPrefs appPrefs, Function0 onChange, MutableState themeState) {
        this.context = context;
        this.launcher = launcher;
        this.appPrefs = appPrefs;
        this.onChange = onChange;
        this.themeState = themeState;
    }

    @Override // Function3
    public final Object invoke(Object itemScopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Composes only when the changed flags call for work, otherwise skipToGroupEnd keeps the
        // previous output. A trace of the second argument: flags 16 gives 16 & 17 = 16, so false,
        // while flags 17 or 0 give true.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            SettingsScreensKt.PaddedText("Chọn giao diện", composer, 6);
            Modifier rowModifier = PaddingKt.padding(Modifier.Companion, 12, 0.0f, 2);
            Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(8);
            // Uses | rather than || so every changed call runs. Each call reads its own slot, and
            // short-circuiting would skip reads and shift the slot positions of later remembered
            // values.
            boolean changed = composer.changedInstance(this.context) | composer.changedInstance(this.launcher) | composer.changedInstance(this.appPrefs) | composer.changed(this.onChange);
            // Slot reads are positional, so this read must keep the same order relative to the
            // other rememberedValue calls on every composition.
            Object content = composer.rememberedValue();
            if (changed || content == Composer.Companion.Empty) {
                content = new SettingsLazyBuilder(this.context, this.launcher, this.appPrefs, this.onChange, this.themeState, 1);
                composer.updateRememberedValue(content);
            }
            LazyDslKt.LazyRow(rowModifier, null, null, spacing, null, null, false, null, (Function1) content, composer, 24582);
            // A 12-high spacer separates the theme row from the button below it.
            SpacerKt.Spacer(composer, SizeKt.height(Modifier.Companion, 12));
            boolean launcherChanged = composer.changedInstance(this.launcher);
            Object onClick = composer.rememberedValue();
            // Rebuilt only when the launcher changes. The same launcher keeps the cached callback.
            if (launcherChanged || onClick == Composer.Companion.Empty) {
                onClick = new D1.q_2(4, this.launcher);
                composer.updateRememberedValue(onClick);
            }
            ButtonKt.Button((Function0) onClick, PaddingKt.padding(Modifier.Companion, 16, 0.0f, 2).then(SizeKt.FillWholeMaxWidth), false, null, null, null, null, SettingsScreensKt.chooseBackgroundButtonContent, composer, 805306416, 508);
            // The switch shows on while key_borders has never been stored, and onChange is passed
            // through to it.
            SettingsScreensKt.SwitchPreference(this.appPrefs, "key_borders", true, "Hiện viền phím", null, this.onChange, composer, 3512, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
