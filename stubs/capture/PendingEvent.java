// Stand-in for androidx.compose.ui.contentcapture.ContentCaptureEvent (invented name capture.PendingEvent).
package capture;

public final class PendingEvent {
    public final int id;
    public final long timestamp;
    public final EventType type;
    public final Object structure;

    public PendingEvent(int id, long timestamp, EventType type, Object structure) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structure = structure;
    }
}
