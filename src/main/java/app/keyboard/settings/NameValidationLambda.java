package app.keyboard.settings;

import H.x0_2;

import K.Z_2;

import app.settings.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NameValidationLambda implements Function2 {
    public final AppPrefs section;
    public final Z_2 nameState;
    public final Z_2 textState;
    public final Z_2 stateA;
    public final Z_2 stateB;

    public NameValidationLambda(AppPrefs appPrefs, Z_2 mutableState, Z_2 mutableState2, Z_2 mutableState3, Z_2 mutableState4) {
        this.section = appPrefs;
        this.nameState = mutableState;
        this.textState = mutableState2;
        this.stateA = mutableState3;
        this.stateB = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        K.o_2 composer = (K.o_2) obj;
        int $changed = (Integer) obj2;
        boolean enabled = false;
        if (composer.K($changed & 1, ($changed & 3) != 2)) {
            Z_2 nameState = this.nameState;
            int length = ((String) nameState.getValue()).length();
            Z_2 textState = this.textState;
            // Only length is checked, so a name of spaces alone still enables the button.
            if (length > 0 && ((String) textState.getValue()).length() > 0) {
                enabled = true;
            }
            AppPrefs section = this.section;
            boolean sectionChanged = composer.i(section);
            Object onClick = composer.H();
            // Rebuilt when i(section) returns true or H() gives the K.k_2.a marker; otherwise the
            // stored action, built with an earlier section, is reused.
            if (sectionChanged || onClick == K.k_2.a) {
                RemoveSuggestionAction action = new RemoveSuggestionAction(section, stateA, nameState, textState, stateB);
                composer.c0(action);
                onClick = action;
            }
            x0_2.e((Function0) onClick, null, enabled, null, null, null, SettingsScreensKt.lambda9, composer, 805306368, 506);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
