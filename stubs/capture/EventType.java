// Stand-in for androidx.compose.ui.contentcapture.ContentCaptureEventType (invented name capture.EventType).
package capture;

public enum EventType {
    VIEW_DISAPPEAR
}
