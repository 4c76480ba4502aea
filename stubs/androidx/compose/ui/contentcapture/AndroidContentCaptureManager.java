// Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager.
package androidx.compose.ui.contentcapture;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.SemanticsNodeCopy;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.Queue;
import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;

/**
 * This is abstract here, so subclasses supply these methods, whereas Compose's manager is a
 * concrete class.
 */
public abstract class AndroidContentCaptureManager {
    public final AndroidComposeView view;
    public final MutableIntObjectMap previousSemanticsNodes = new MutableIntObjectMap();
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
    public abstract IntObjectMap getCurrentSemanticsNodes();

    public abstract void sendContentCaptureAppearEvents(SemanticsNode root, SemanticsNodeCopy previous);

    public abstract void sendContentCaptureTextUpdateEvent(String text, int id);
}
