package app.keyboard.settings;

import app.settings.AppPrefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.lazy.LazyListScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Kind 0 (Context constructor) fills a LazyColumn with preference rows; kind 1 (key constructor)
 * is a switch callback that stores the new boolean under key.
 */
public final class PreferenceSwitchHandler implements d2.c_2 {
    public final int kind;
    public final AppPrefs section;
    public final d2.a_2 onChanged;
    public final Object extra;

    public PreferenceSwitchHandler(AppPrefs section, d2.a_2 onChanged, Context context) {
        this.kind = 0;
        this.section = section;
        this.onChanged = onChanged;
        this.extra = context;
    }

    public PreferenceSwitchHandler(AppPrefs section, String key, d2.a_2 onChanged) {
        this.kind = 1;
        this.section = section;
        this.extra = key;
        this.onChanged = onChanged;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Context context = (Context) this.extra;
                    LazyListScopeImpl LazyColumn = (LazyListScopeImpl) obj;
                    e2.j_2.e(LazyColumn, "$this$LazyColumn");
                    SuggestionSettingsItem item = new SuggestionSettingsItem(this.section, this.onChanged, context);
                    LazyListScopeImpl.item(LazyColumn, new ComposableLambdaImpl(-2057079456, item, true));
                    break;
                }
            default:
                {
                    String key = (String) this.extra;
                    // obj must be a non-null Boolean; unboxing null throws.
                    boolean isOn = (Boolean) obj;
                    ((SharedPreferences) this.section.sharedPreferences).edit().putBoolean(key, isOn).apply();
                    this.onChanged.a();
                    break;
                }
        }
        return Q1.p_2.a;
    }
}
