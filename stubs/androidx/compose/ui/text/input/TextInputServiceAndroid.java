// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid and its TextInputCommand.
package androidx.compose.ui.text.input;

import android.view.View;

import androidx.compose.runtime.collection.MutableVector;

public final class TextInputServiceAndroid {
    public enum TextInputCommand {
        StartInput,
        StopInput,
        ShowKeyboard,
        HideKeyboard
    }

    public final androidx.compose.ui.text.input.InputMethodManagerImpl inputMethodManager;
    /** The posted runnable that drains the command queue. */
    public Runnable frameCallback;
    public final MutableVector textInputCommandQueue = new MutableVector();
    public final View view;

    /**
     * Takes only these two; the library also takes a position calculator and an executor.
     */
    public TextInputServiceAndroid(View view, androidx.compose.ui.text.input.InputMethodManagerImpl inputMethodManager) {
        this.view = view;
        this.inputMethodManager = inputMethodManager;
    }
}
