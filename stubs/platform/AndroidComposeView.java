// Stand-in for androidx.compose.ui.platform.AndroidComposeView (invented name platform.AndroidComposeView).
package platform;

import android.view.MotionEvent;

public abstract class AndroidComposeView {
    /** hoverExitReceived */
    public boolean hoverExitPending;
    /** previousMotionEvent */
    public MotionEvent lastHoverEvent;

    /** measureAndLayout(sendPointerUpdate) */
    public abstract void measureAll(boolean sendPointerUpdate);

    public abstract semantics.SemanticsOwner getSemanticsOwner();

    /** sendMotionEvent */
    public abstract void processHoverExit(MotionEvent event);
}
