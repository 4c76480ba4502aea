package app.keyboard.settings;

import androidx.compose.runtime.MutableState;


public final class StateSetter implements d2.a_2 {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    /**
     * Kinds 0 and 2 both reset to SettingsPage.HOME, 1 and 3 both store false, any other kind stores
     * true; the state passed in must accept the value type its kind writes.
     */
    @Override
    public final Object a() {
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
        return Q1.p_2.a;
    }
}
