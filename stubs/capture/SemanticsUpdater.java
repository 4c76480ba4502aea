// Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager (invented name capture.SemanticsUpdater).
package capture;

import java.util.ArrayList;
import java.util.Queue;

public abstract class SemanticsUpdater {
    public final platform.AndroidComposeView view;
    /** previousSemanticsNodes */
    public final androidx.collection.MutableIntObjectMap previousSnapshots = new androidx.collection.MutableIntObjectMap();
    /** bufferedEvents */
    public final ArrayList<PendingEvent> pendingEvents = new ArrayList<>();
    /** The time stamp given to buffered events. */
    public long parentId;
    /** boundsUpdateChannel */
    public final Queue<Object> eventChannel;
    /** previousSemanticsRoot */
    public platform.SemanticsSnapshot currentSnapshot;
    /** checkingForSemanticsChanges */
    public boolean dirty;

    protected SemanticsUpdater(platform.AndroidComposeView view, Queue<Object> eventChannel) {
        this.view = view;
        this.eventChannel = eventChannel;
    }

    public abstract boolean isEnabled();

    /** currentSemanticsNodes: id -> platform.SemanticsEntry */
    public abstract androidx.collection.IntObjectMap currentIds();

    /** sendContentCaptureAppearEvents */
    public abstract void compareTree(semantics.SemanticsConfigNode root, platform.SemanticsSnapshot previous);

    /** sendContentCaptureTextUpdateEvent */
    public abstract void emit(String text, int id);
}
