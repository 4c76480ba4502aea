package callbacks;

import app.settings.AppPrefs;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * A slider's onValueChangeFinished: stores the slider's current int under key, then calls
 * onChange. Kind 1 is the only kind the settings build.
 */
public final class ForegroundInfoProvider implements Function0 {
    public final AppPrefs prefs;
    public final String key;
    public final Function0 onChange;
    public final MutableIntState value;
    public final int kind;

    public ForegroundInfoProvider(AppPrefs prefs, String key, Function0 onChange, MutableIntState value, int kind) {
        this.prefs = prefs;
        this.key = key;
        this.onChange = onChange;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.prefs.sharedPreferences.edit().putInt(this.key, this.value.getIntValue()).apply();
        this.onChange.invoke();
        return Unit.INSTANCE;
    }
}
