/*
 * Clipboard listener that forwards every change of the system primary clip to the service it was
 * built with, which stores it through saveClipboard.
 */
package app.keyboard;

import android.content.ClipboardManager;

import vn.caldefen.ime.VkeyService;

public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final VkeyService service;

    public ClipboardListener(VkeyService service) {
        this.service = service;
    }

    @Override
    // android.content.ClipboardManager.OnPrimaryClipChangedListener
    public final void onPrimaryClipChanged() {
        boolean serviceActive = VkeyService.active;
        this.service.saveClipboard();
    }
}
