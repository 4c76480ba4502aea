package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import vietnamese.InputOptions;
import vietnamese.TypingMethod;

/**
 * The app's settings, shared by the keyboard service and the settings screen: one
 * SharedPreferences file with typed accessors for the values that are more than one key.
 */
public final class AppPrefs {
    public final SharedPreferences sharedPreferences;

    public AppPrefs(Context context) {
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The typing method chosen on the settings' Input page; Telex until one is chosen. */
    public TypingMethod typingMethod() {
        String name = sharedPreferences.getString("typing_method", null);
        for (TypingMethod method : TypingMethod.values()) {
            if (method.name().equals(name)) return method;
        }
        return TypingMethod.TELEX;
    }

    public void setTypingMethod(TypingMethod method) {
        sharedPreferences.edit().putString("typing_method", method.name()).apply();
    }

    /** The engine's options: the typing method and the four switches of the Input page. */
    public InputOptions inputOptions() {
        return new InputOptions(typingMethod(),
                sharedPreferences.getBoolean("quick_prefix", false),
                sharedPreferences.getBoolean("enhanced_telex", false),
                sharedPreferences.getBoolean("quick_suffix", false),
                sharedPreferences.getBoolean("modern_style", false));
    }

    /** Stores the chosen keyboard theme by its id. */
    public void setThemeId(String id) {
        sharedPreferences.edit().putString("theme", id).apply();
    }
}
