package app.keyboard.settings;

import app.settings.AppPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import vietnamese.TypingMethod;

/**
 * Picks a typing method on the input page: stores it in AppPrefs and calls onChange. Tag 0 is the
 * row's click, tag 1 the radio button's; both do the same.
 */
public final class EmojiAdapter implements Function0 {
    public final AppPrefs prefs;
    public final TypingMethod method;
    public final Function0 onChange;
    public final int tag;

    public EmojiAdapter(AppPrefs prefs, TypingMethod method, Function0 onChange, int tag) {
        this.prefs = prefs;
        this.method = method;
        this.onChange = onChange;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        this.prefs.setTypingMethod(this.method);
        this.onChange.invoke();
        return Unit.INSTANCE;
    }
}
