/*
 * Composes the body of the settings screen for whichever SettingsPage pageState currently holds,
 * inside a box that fills the space left by the given PaddingValues. Page 0 shows the input method
 * status. It gets a refresh value that sums refreshCount and changeCount, and a callback that
 * writes a new SettingsPage into pageState, which is how that page switches to another one. Pages
 * 1 to 7 each show one section and share AppPrefs and the onChange callback. An ordinal outside 0
 * to 7 closes its group and throws NoWhenBranchMatchedException.
 */
package app.keyboard.settings;

import app.settings.AppPrefs;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class VkeyPageContent implements Function3 {
    public final int refreshCount;
    public final AppPrefs appPrefs;
    public final Function0 onChange;
    public final MutableIntState changeCount;
    public final MutableState pageState;

    public VkeyPageContent(int refreshCount, AppPrefs appPrefs, Function0 onChange, MutableIntState changeCount, MutableState pageState) {
        this.refreshCount = refreshCount;
        this.appPrefs = appPrefs;
        this.onChange = onChange;
        this.changeCount = changeCount;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object $pad, Object $composer, Object $changed) {
        PaddingValues padding = (PaddingValues) $pad;
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        // When the caller left the padding's flag bits at 0, they are filled in here: 4 if the
        // padding changed since the last composition, 2 if it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // Mask 0x13 covers the skip bit and the padding bits. A value of 18 means the padding is
        // unchanged, so when skipping is allowed the body is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The scaffold padding goes on the enclosing box, so every page, not only the first,
            // is laid out inside it.
            Modifier modifier = PaddingKt.padding(Modifier.Companion, padding).then(SizeKt.FillWholeMaxSize);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            u0.y_2 constructor = ComposeUiNode.Companion.Constructor;
            composer.startReusableNode();
            // The box node is created on first composition and reused on later ones.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
            Updater.set(composer, ComposeUiNode.Companion.SetResolvedCompositionLocals, currentCompositionLocalMap);
            u0.g_2 setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only when inserting or when it no longer matches the
            // remembered one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                C1.n_2.o(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            Updater.set(composer, ComposeUiNode.Companion.SetModifier, materializedModifier);
            // Only the first page uses this value. For example, a refreshCount of 8 and a changeCount of 24
            // give 32.
            int refreshKey = this.refreshCount + this.changeCount.getIntValue();
            MutableState state = this.pageState;
            // Pages are chosen by enum ordinal, so reordering the SettingsPage constants changes
            // which section each page shows.
            switch (((SettingsPage) state.getValue()).ordinal()) {
                case 0: {
                    composer.startReplaceGroup(215021699);
                    Object callback = composer.rememberedValue();
                    // The callback is remembered once with no key, so it keeps the pageState
                    // captured on the first composition.
                    if (callback == Composer.Companion.Empty) {
                        callback = new StateSetterCallback(state, 3);
                        composer.updateRememberedValue(callback);
                    }
                    // Only this page gets the computed padding and the page callback. The other
                    // pages get onChange instead.
                    SettingsScreensKt.InputMethodStatus(this.appPrefs, refreshKey, (Function1) callback, composer, 392);
                    composer.end(false);
                    break;
                }
                case 1: {
                    composer.startReplaceGroup(215023581);
                    SettingsScreensKt.GeneralSection(this.appPrefs, this.onChange, composer, 56);
                    composer.end(false);
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(215025343);
                    SettingsScreensKt.PermissionSection(this.appPrefs, this.onChange, composer, 56);
                    composer.end(false);
                    break;
                }
                case 3: {
                    composer.startReplaceGroup(215027068);
                    SettingsScreensKt.DisplaySection(this.appPrefs, this.onChange, composer, 56);
                    composer.end(false);
                    break;
                }
                case 4: {
                    composer.startReplaceGroup(215028700);
                    SettingsScreensKt.AdvancedSection(this.appPrefs, this.onChange, composer, 56);
                    composer.end(false);
                    break;
                }
                case 5: {
                    composer.startReplaceGroup(215030464);
                    SettingsScreensKt.PrefsSection(this.appPrefs, this.onChange, composer, 56);
                    composer.end(false);
                    break;
                }
                case 6: {
                    composer.startReplaceGroup(215032253);
                    SettingsScreensKt.ThemeSelector(this.appPrefs, this.onChange, composer, 56);
                    composer.end(false);
                    break;
                }
                case 7: {
                    composer.startReplaceGroup(215034048);
                    SettingsScreensKt.TypingSection(this.appPrefs, this.onChange, composer, 56);
                    composer.end(false);
                    break;
                }
                default: {
                    composer.startReplaceGroup(215020763);
                    // The group is closed before throwing, so the start and end calls stay
                    // balanced.
                    composer.end(false);
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Closes the reusable box node started above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
