/*
 * Serves two callers with one class. As a LazyColumn builder it adds a single suggestion-settings
 * item that gets the prefs, the change callback and the context. As a switch callback it saves the
 * toggled boolean and then runs onChanged. extra carries whichever of Context or key the chosen
 * constructor supplied, and invoke casts it to match.
 */
package app.keyboard.settings;

import app.settings.AppPrefs;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Kind 0 (Context constructor) fills a scope with preference rows; kind 1 (key constructor)
 * is a switch callback that stores the new boolean under key.
 */
public final class PreferenceSwitchHandler implements Function1 {
    public final int kind;
    public final AppPrefs appPrefs;
    public final Function0 onChanged;
    public final Object extra;

    public PreferenceSwitchHandler(AppPrefs appPrefs, Function0 onChanged, Context context) {
        this.kind = 0;
        this.appPrefs = appPrefs;
        this.onChanged = onChanged;
        this.extra = context;
    }

    public PreferenceSwitchHandler(AppPrefs appPrefs, String key, Function0 onChanged) {
        this.kind = 1;
        this.appPrefs = appPrefs;
        this.extra = key;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Context context = (Context) this.extra;
                    LazyListScopeImpl scope = (LazyListScopeImpl) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    SuggestionSettingsItem item = new SuggestionSettingsItem(this.appPrefs, this.onChanged, context);
                    LazyListScopeImpl.item(scope, new ComposableLambdaImpl(-2057079456, item, true));
                    break;
                }
            default:
                {
                    String key = (String) this.extra;
                    // A null argument fails this unboxing with NullPointerException before
                    // anything is written.
                    boolean isOn = (Boolean) obj;
                    // apply() updates the in-memory preferences at once and writes to disk later,
                    // so onChanged below already sees the new value; the key is used exactly as
                    // given.
                    this.appPrefs.sharedPreferences.edit().putBoolean(key, isOn).apply();
                    this.onChanged.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
