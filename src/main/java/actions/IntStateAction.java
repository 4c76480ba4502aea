package actions;

import K.e0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings' change counter: each call bumps the int state by one, so the page that reads it
 * recomposes after a preference was written. Kind 3 is the only kind the settings build.
 */
public final class IntStateAction implements Function0 {
    public final int kind;
    public final e0_2 state;

    public IntStateAction(int kind, e0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.h(this.state.g() + 1);
        return Unit.INSTANCE;
    }
}
