/*
 * Writes the inverse of the captured boolean under the captured key, so an instance built with
 * value true stores false, and then runs onSaved.
 */
package app.keyboard.settings;


import app.settings.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavePreferenceAction implements Function0 {
    public final Function0 onSaved;
    public final String key;
    public final boolean value;
    public final AppPrefs preferences;

    public SavePreferenceAction(AppPrefs prefs, String key, boolean value, Function0 onSaved) {
        this.preferences = prefs;
        this.key = key;
        this.value = value;
        this.onSaved = onSaved;
    }

    @Override
    public final Object invoke() {
        // apply() writes to disk asynchronously, so onSaved can run before the value reaches
        // storage.
        this.preferences.sharedPreferences.edit().putBoolean(this.key, !this.value).apply();
        this.onSaved.invoke();
        return Unit.INSTANCE;
    }
}
