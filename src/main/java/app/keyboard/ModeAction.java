/*
 * Click action that toggles one-hand mode. It passes the panel's one-hand switch listener 2 when
 * this mode is 1 and 1 for any other value, and does nothing when no listener is set.
 */
package app.keyboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModeAction implements Function0 {
    public final KeyboardPanel owner;
    public final int mode;

    public ModeAction(KeyboardPanel panel, int mode) {
        this.owner = panel;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        Function1 oneHandSwitchListener = this.owner.getOnOneHandSwitch();
        if (oneHandSwitchListener != null) {
            oneHandSwitchListener.invoke(Integer.valueOf(this.mode == 1 ? 2 : 1));
        }
        return Unit.INSTANCE;
    }
}
