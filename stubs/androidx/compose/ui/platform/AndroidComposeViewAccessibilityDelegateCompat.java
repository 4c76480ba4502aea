// Stand-in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat.
package androidx.compose.ui.platform;

/**
 * It is abstract here and is not an AccessibilityDelegateCompat.
 */
public abstract class AndroidComposeViewAccessibilityDelegateCompat {
    public final AndroidComposeView view;
    public boolean checkingForSemanticsChanges;

    protected AndroidComposeViewAccessibilityDelegateCompat(AndroidComposeView view) {
        this.view = view;
    }

    public abstract void checkForSemanticsChanges();
}
