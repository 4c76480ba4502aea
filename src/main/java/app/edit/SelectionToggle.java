package app.edit;

import android.graphics.Color;

import app.keyboard.IconButton;
import app.keyboard.Theme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * The edit panel's "select" button: turns selecting on or off (the arrow and line buttons read the
 * shared state) and shows it on the button in the accent colour. Kind 2 is the only kind used.
 */
public final class SelectionToggle implements Function0 {
    public final Ref.BooleanRef state;
    public final IconButton button;
    public final Theme theme;

    public SelectionToggle(Ref.BooleanRef state, IconButton button, Theme theme, int kind) {
        this.state = state;
        this.button = button;
        this.theme = theme;
    }

    @Override
    public Object invoke() {
        state.element = !state.element;
        button.setBgColor(state.element ? theme.accentColor : theme.keyColor);
        button.setColor(state.element ? Color.WHITE : theme.textColor);
        button.invalidate();
        return Unit.INSTANCE;
    }
}
