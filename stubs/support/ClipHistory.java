// Stand-in for androidx.compose.ui.text.input.InputMethodManagerImpl (invented name support.ClipHistory; not the app's clip history).
package support;

import android.view.View;

public final class ClipHistory {
    /** The InputMethodManager, looked up on first use (a kotlin.Lazy). */
    public final Object imm;
    public final Object view;
    /** softwareKeyboardControllerCompat */
    public final Object prefs;

    public ClipHistory(Object imm, View view, Object prefs) {
        this.imm = imm;
        this.view = view;
        this.prefs = prefs;
    }
}
