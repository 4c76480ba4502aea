// Stand-in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat (invented name platform.Measurer).
package platform;

public abstract class Measurer {
    public final AndroidComposeView view;
    /** checkingForSemanticsChanges */
    public boolean needsLayout;

    protected Measurer(AndroidComposeView view) {
        this.view = view;
    }

    /** checkForSemanticsChanges */
    public abstract void checkSemantics();
}
