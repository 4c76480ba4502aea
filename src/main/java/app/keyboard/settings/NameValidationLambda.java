package app.keyboard.settings;

import H.x0_2;

import app.settings.AppPrefs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NameValidationLambda implements Function2 {
    public final AppPrefs section;
    public final MutableState nameState;
    public final MutableState textState;
    public final MutableState stateA;
    public final MutableState stateB;

    public NameValidationLambda(AppPrefs appPrefs, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.section = appPrefs;
        this.nameState = mutableState;
        this.textState = mutableState2;
        this.stateA = mutableState3;
        this.stateB = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int $changed = (Integer) obj2;
        boolean enabled = false;
        if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            MutableState nameState = this.nameState;
            int length = ((String) nameState.getValue()).length();
            MutableState textState = this.textState;
            // Only length is checked, so a name of spaces alone still enables the button.
            if (length > 0 && ((String) textState.getValue()).length() > 0) {
                enabled = true;
            }
            AppPrefs section = this.section;
            boolean sectionChanged = composer.changedInstance(section);
            Object onClick = composer.rememberedValue();
            // Rebuilt when changedInstance(section) returns true or rememberedValue() gives the Composer.Companion.Empty marker; otherwise the
            // stored action, built with an earlier section, is reused.
            if (sectionChanged || onClick == Composer.Companion.Empty) {
                RemoveSuggestionAction action = new RemoveSuggestionAction(section, stateA, nameState, textState, stateB);
                composer.updateRememberedValue(action);
                onClick = action;
            }
            x0_2.TextButton((Function0) onClick, null, enabled, null, null, null, SettingsScreensKt.saveButtonContent, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
