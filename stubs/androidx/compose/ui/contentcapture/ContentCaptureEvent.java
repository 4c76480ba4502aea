// Stand-in for androidx.compose.ui.contentcapture.ContentCaptureEvent.
package androidx.compose.ui.contentcapture;

/**
 * It has no value equality here, unlike Compose's data class.
 */
public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final ContentCaptureEventType type;
    public final Object structureCompat;

    public ContentCaptureEvent(int id, long timestamp, ContentCaptureEventType type, Object structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }
}
