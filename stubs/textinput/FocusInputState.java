// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid (invented name textinput.FocusInputState).
package textinput;

import android.view.View;

public final class FocusInputState {
    /** inputMethodManager */
    public final androidx.compose.ui.text.input.InputMethodManagerImpl inputManager;
    /** The posted runnable that drains the command queue (frameCallback). */
    public Runnable pendingRunnable;
    /** textInputCommandQueue */
    public final vector.TouchQueue commands = new vector.TouchQueue();
    public final View view;

    public FocusInputState(View view, androidx.compose.ui.text.input.InputMethodManagerImpl inputManager) {
        this.view = view;
        this.inputManager = inputManager;
    }
}
