/*
 * Composable body of a save button for the shortcut editor. The button is enabled only when both
 * the name and text states hold non-empty strings. Its click action is a RemoveSuggestionAction
 * over the prefs and all four states, kept in the composition's remembered slot between runs.
 */
package app.keyboard.settings;

import app.settings.AppPrefs;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NameValidationLambda implements Function2 {
    public final AppPrefs appPrefs;
    public final MutableState nameState;
    public final MutableState textState;
    public final MutableState shortcutsState;
    public final MutableState editingState;

    public NameValidationLambda(AppPrefs appPrefs, MutableState nameState, MutableState textState, MutableState shortcutsState, MutableState editingState) {
        this.appPrefs = appPrefs;
        this.nameState = nameState;
        this.textState = textState;
        this.shortcutsState = shortcutsState;
        this.editingState = editingState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int $changed = (Integer) changedArg;
        boolean enabled = false;
        if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // Both states must hold non-null Strings; for example name "ab" with text "" leaves
            // enabled false, as does an empty name.
            int length = ((String) nameState.getValue()).length();
            if (length > 0 && ((String) textState.getValue()).length() > 0) {
                enabled = true;
            }
            boolean prefsChanged = composer.changedInstance(appPrefs);
            Object onClick = composer.rememberedValue();
            // Rebuilt when changedInstance(appPrefs) returns true or rememberedValue() gives the Composer.Companion.Empty marker; otherwise the
            // stored action, built with an earlier appPrefs, is reused.
            if (prefsChanged || onClick == Composer.Companion.Empty) {
                onClick = new RemoveSuggestionAction(appPrefs, shortcutsState, nameState, textState, editingState);
                composer.updateRememberedValue(onClick);
            }
            // The action is passed even when enabled is false; Material's TextButton does not fire
            // onClick while disabled, so the length check above alone guards against an empty
            // save.
            ButtonKt.TextButton((Function0) onClick, null, enabled, null, null, null, SettingsScreensKt.saveButtonContent, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
