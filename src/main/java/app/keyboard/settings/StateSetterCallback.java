/*
 * Writes a callback argument into one MutableState, with the conversion picked by a kind code: 0
 * trims the text, 1 and 2 store the text as given, and any other kind stores a SettingsPage.
 */
package app.keyboard.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;


public final class StateSetterCallback implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateSetterCallback(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object v) {
        switch (this.kind) {
            case 0: {
                // Stores the text trimmed
                this.state.setValue(StringsKt.trim((String) v).toString());
                break;
            }
            case 1: {
                this.state.setValue((String) v);
                break;
            }
            case 2: {
                this.state.setValue((String) v);
                break;
            }
            default: {
                // VkeyPageContent uses kind 3 here, and an argument that is not a SettingsPage
                // throws ClassCastException.
                this.state.setValue((SettingsPage) v);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
