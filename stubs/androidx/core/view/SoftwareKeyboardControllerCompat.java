// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat.
package androidx.core.view;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftwareKeyboardControllerCompat {
    /** The implementation the calls go to. */
    public final Impl mImpl;

    /**
     * One Impl for every API level, where the library picks a subclass by level.
     */
    public SoftwareKeyboardControllerCompat(View view) {
        this.mImpl = new Impl(view);
    }

    public static class Impl {
        private final View mView;

        Impl(View view) {
            this.mView = view;
        }

        public void show() {
            mView.getContext().getSystemService(InputMethodManager.class).showSoftInput(mView, 0);
        }

        public void hide() {
            mView.getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(mView.getWindowToken(), 0);
        }
    }
}
