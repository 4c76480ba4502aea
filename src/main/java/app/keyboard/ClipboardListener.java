package app.keyboard;

import android.content.ClipboardManager;

import vn.caldefen.ime.VkeyService;

/**
 * Forwards every primary clip change straight to the service's saveClipboard and keeps no state of
 * its own.
 */
public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final VkeyService service;

    public ClipboardListener(VkeyService vkeyService) {
        this.service = vkeyService;
    }

    @Override
    // android.content.ClipboardManager.OnPrimaryClipChangedListener
    public final void onPrimaryClipChanged() {
        VkeyService vkeyService = this.service;
        boolean serviceActive = VkeyService.active;
        vkeyService.saveClipboard();
    }
}
