package app.keyboard.settings;

import android.content.SharedPreferences;

import app.settings.AppPrefs;
import kotlin.Unit;

public final class SavePreferenceAction implements d2.a_2 {
    public final d2.a_2 onSaved;
    public final String key;
    public final boolean value;
    public final AppPrefs preferences;

    public SavePreferenceAction(AppPrefs prefs, String key, boolean value, d2.a_2 onSaved) {
        this.preferences = prefs;
        this.key = key;
        this.value = value;
        this.onSaved = onSaved;
    }

    @Override
    public final Object a() {
        ((SharedPreferences) this.preferences.sharedPreferences).edit().putBoolean(this.key, !this.value).apply();
        this.onSaved.a();
        return Unit.INSTANCE;
    }
}
