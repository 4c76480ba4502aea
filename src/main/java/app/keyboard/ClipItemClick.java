/*
 * Puts a tapped clipboard-history entry into the editor: the row position picks the string from
 * the history, composing is finished, then the entry is committed.
 */
package app.keyboard;

import android.view.View;
import android.widget.AdapterView;

import storage.ClipHistory;
import kotlin.jvm.internal.Intrinsics;
import vn.caldefen.ime.VkeyService;

public final class ClipItemClick implements AdapterView.OnItemClickListener {
    public final InputTarget service;

    public final ClipHistory model;

    public ClipItemClick(InputTarget service, ClipHistory model) {
        this.service = service;
        this.model = model;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes model.items, which is in the same order as the list rows.
        String text = model.items.get(position);
        Intrinsics.checkNotNullExpressionValue(text, "get(...)");
        // The listener only works when the target is a VkeyService; any other InputTarget fails
        // this cast.
        VkeyService ime = (VkeyService) service;
        ime.finishComposing(false);
        ime.commitText(text);
    }
}
