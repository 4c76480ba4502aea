// Stand-in for androidx.compose.ui.text.input.InputMethodManagerImpl.
package androidx.compose.ui.text.input;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class InputMethodManagerImpl {
    /** The InputMethodManager, looked up on first use (a kotlin.Lazy). */
    public final Object imm;
    public final Object view;
    public final SoftwareKeyboardControllerCompat softwareKeyboardControllerCompat;

    /**
     * Takes these as arguments; the library derives them from the view.
     */
    public InputMethodManagerImpl(Object imm, View view, SoftwareKeyboardControllerCompat softwareKeyboardControllerCompat) {
        this.imm = imm;
        this.view = view;
        this.softwareKeyboardControllerCompat = softwareKeyboardControllerCompat;
    }
}
