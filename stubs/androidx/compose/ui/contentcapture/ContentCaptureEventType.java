// Stand-in for androidx.compose.ui.contentcapture.ContentCaptureEventType.
package androidx.compose.ui.contentcapture;

/**
 * VIEW_APPEAR is missing.
 */
public enum ContentCaptureEventType {
    VIEW_DISAPPEAR
}
