package app.keyboard.settings;

import app.settings.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Picks a one-hand mode on the size page: stores it under "one_hand" and calls onChange. Tag 0 is
 * the row's click, tag 1 the radio button's; both do the same.
 */
public final class ClipAdapter implements Function0 {
    public final int mode;
    public final int tag;
    public final AppPrefs prefs;
    public final Function0 onChange;

    public ClipAdapter(int mode, int tag, AppPrefs prefs, Function0 onChange) {
        this.mode = mode;
        this.tag = tag;
        this.prefs = prefs;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        this.prefs.sharedPreferences.edit().putInt("one_hand", this.mode).apply();
        this.onChange.invoke();
        return Unit.INSTANCE;
    }
}
