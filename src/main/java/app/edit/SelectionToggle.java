package app.edit;

import app.keyboard.IconButton;
import app.keyboard.Theme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The edit panel's "select" button: turns selecting on or off (the arrow and line buttons read the
 * shared state) and shows it on the button in the accent colour. Kind 2 is the only kind used.
 */
public final class SelectionToggle implements Function0 {
    public final e2.q_2 state;
    public final IconButton button;
    public final Theme theme;

    public SelectionToggle(e2.q_2 state, IconButton button, Theme theme, int kind) {
        this.state = state;
        this.button = button;
        this.theme = theme;
    }

    @Override
    public Object invoke() {
        state.d = !state.d;
        button.setBgColor(state.d ? theme.accentColor : theme.keyColor);
        button.setColor(state.d ? -1 : theme.textColor);
        button.invalidate();
        return Unit.INSTANCE;
    }
}
