/*
 * A no-argument callback that runs one editor command on the service, picked by kind, and returns
 * Unit. Kinds 0, 1, 10 and 11 send cut, paste, select-all and copy context actions, and 2 and 9
 * open settings. Kinds 3–5 set one-hand mode 0–2, and 6–8 change height by -5, 0 or +5.
 */
package app.keyboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import vn.caldefen.ime.VkeyService;

public final class EditAction implements Function0 {
    public final int kind;

    public final InputTarget service;

    public EditAction(InputTarget service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: ((VkeyService) service).performContextAction(android.R.id.cut); break;
            case 1: ((VkeyService) service).performContextAction(android.R.id.paste); break;
            case 2: ((VkeyService) service).openSettings(); break;
            case 3: ((VkeyService) service).setOneHandMode(0); break;
            case 4: ((VkeyService) service).setOneHandMode(1); break;
            case 5: ((VkeyService) service).setOneHandMode(2); break;
            case 6: ((VkeyService) service).adjustHeight(-5); break;
            case 7: ((VkeyService) service).adjustHeight(0); break;
            case 8: ((VkeyService) service).adjustHeight(5); break;
            case 9: ((VkeyService) service).openSettings(); break;
            case 10: ((VkeyService) service).performContextAction(android.R.id.selectAll); break;
            case 11: ((VkeyService) service).performContextAction(android.R.id.copy); break;
            case 12: {
                VkeyService ime = (VkeyService) service;
                // Each step checks the view, and the strip, for null, so closing still works
                // without a keyboard view; suggestions are refreshed either way.
                if (ime.keyboardView != null) ime.keyboardView.showPanel(null);
                if (ime.keyboardView != null && ime.keyboardView.getStrip() != null)
                    ime.keyboardView.getStrip().setToolbarOpen(false);
                ime.updateSuggestions();
                break;
            }
            // Any unlisted kind, negative ones included, deletes backward rather than failing.
            default: ((VkeyService) service).deleteBackward(); break;
        }
        return Unit.INSTANCE;
    }
}
