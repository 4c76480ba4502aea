package actions;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * The settings' change counter: each call bumps the int state by one, so the page that reads it
 * recomposes after a preference was written. Kind 3 is the only kind the settings build.
 */
public final class IntStateAction implements Function0 {
    public final int kind;
    public final MutableIntState state;

    public IntStateAction(int kind, MutableIntState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setIntValue(this.state.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
