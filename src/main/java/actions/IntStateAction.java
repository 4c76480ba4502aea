package actions;

import androidx.compose.runtime.MutableIntState;


/**
 * The settings' change counter: each call bumps the int state by one, so the page that reads it
 * recomposes after a preference was written. Kind 3 is the only kind the settings build.
 */
public final class IntStateAction implements d2.a_2 {
    public final int kind;
    public final MutableIntState state;

    public IntStateAction(int kind, MutableIntState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        this.state.setIntValue(this.state.getIntValue() + 1);
        return Q1.p_2.a;
    }
}
