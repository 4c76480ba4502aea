// Stand-in for androidx.compose.ui.platform.AndroidComposeView.
package androidx.compose.ui.platform;

import android.view.MotionEvent;

import androidx.compose.ui.semantics.SemanticsOwner;

/**
 * It is not a View here, unlike Compose's ViewGroup.
 */
public abstract class AndroidComposeView {
    public boolean hoverExitReceived;
    public MotionEvent previousMotionEvent;

    public abstract void measureAndLayout(boolean sendPointerUpdate);

    public abstract SemanticsOwner getSemanticsOwner();

    public abstract void sendMotionEvent(MotionEvent event);
}
