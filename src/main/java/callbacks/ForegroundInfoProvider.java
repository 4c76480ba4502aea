package callbacks;

import app.settings.AppPrefs;

import androidx.compose.runtime.MutableIntState;


/**
 * A slider's onValueChangeFinished: stores the slider's current int under key, then calls
 * onChange. Kind 1 is the only kind the settings build.
 */
public final class ForegroundInfoProvider implements d2.a_2 {
    public final AppPrefs prefs;
    public final String key;
    public final d2.a_2 onChange;
    public final MutableIntState value;
    public final int kind;

    public ForegroundInfoProvider(AppPrefs prefs, String key, d2.a_2 onChange, MutableIntState value, int kind) {
        this.prefs = prefs;
        this.key = key;
        this.onChange = onChange;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.prefs.sharedPreferences.edit().putInt(this.key, this.value.getIntValue()).apply();
        this.onChange.a();
        return Q1.p_2.a;
    }
}
