// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat (invented name config.AppPrefs; not the app's app.settings.AppPrefs).
package config;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class AppPrefs {
    /** mImpl: the implementation the calls go to; this stand-in has one, itself. */
    public final Object sharedPrefs;
    private final View view;

    public AppPrefs(View view) {
        this.view = view;
        this.sharedPrefs = this;
    }

    public void show() {
        view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 0);
    }

    public void hide() {
        view.getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
