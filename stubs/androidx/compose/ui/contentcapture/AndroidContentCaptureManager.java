// Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager.
package androidx.compose.ui.contentcapture;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.SemanticsNodeCopy;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.Queue;

public abstract class AndroidContentCaptureManager {
    public final AndroidComposeView view;
    public final collections.IntObjectMap previousSemanticsNodes = new collections.IntObjectMap();
    public final ArrayList<ContentCaptureEvent> bufferedEvents = new ArrayList<>();
    /** The time stamp given to buffered events. */
    public long currentSemanticsNodesSnapshotTimestampMillis;
    public final Queue<Object> boundsUpdateChannel;
    public SemanticsNodeCopy previousSemanticsRoot;
    public boolean checkingForSemanticsChanges;

    protected AndroidContentCaptureManager(AndroidComposeView view, Queue<Object> boundsUpdateChannel) {
        this.view = view;
        this.boundsUpdateChannel = boundsUpdateChannel;
    }

    public abstract boolean isEnabled();

    /** id -> SemanticsNodeWithAdjustedBounds */
    public abstract collections.ObjectSet getCurrentSemanticsNodes();

    public abstract void sendContentCaptureAppearEvents(SemanticsNode root, SemanticsNodeCopy previous);

    public abstract void sendContentCaptureTextUpdateEvent(String text, int id);
}
