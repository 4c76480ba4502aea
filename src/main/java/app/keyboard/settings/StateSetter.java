package app.keyboard.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class StateSetter implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Kinds 0 and 2 both reset to SettingsPage.HOME, 1 and 3 both store false, any other kind stores
     * true; the state passed in must accept the value type its kind writes.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(SettingsPage.HOME);
                break;
            case 1:
                state.setValue(Boolean.FALSE);
                break;
            case 2:
                state.setValue(SettingsPage.HOME);
                break;
            case 3:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
