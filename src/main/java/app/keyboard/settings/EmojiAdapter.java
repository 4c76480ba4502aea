package app.keyboard.settings;

import app.settings.AppPrefs;

import kotlin.Unit;
import vietnamese.TypingMethod;

/**
 * Picks a typing method on the input page: stores it in AppPrefs and calls onChange. Tag 0 is the
 * row's click, tag 1 the radio button's; both do the same.
 */
public final class EmojiAdapter implements d2.a_2 {
    public final AppPrefs prefs;
    public final TypingMethod method;
    public final d2.a_2 onChange;
    public final int tag;

    public EmojiAdapter(AppPrefs prefs, TypingMethod method, d2.a_2 onChange, int tag) {
        this.prefs = prefs;
        this.method = method;
        this.onChange = onChange;
        this.tag = tag;
    }

    @Override
    public final Object a() {
        this.prefs.setTypingMethod(this.method);
        this.onChange.a();
        return Unit.INSTANCE;
    }
}
