package app.keyboard;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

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
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // Position i indexes model.items, which must be an ArrayList in the same order as the list
        // rows.
        String s = (String) ((ArrayList) model.items).get(i);
        Intrinsics.checkNotNullExpressionValue(s, "get(...)");
        String text = s;
        VkeyService ime = (VkeyService) service;
        // Composing is finished first, so the clip text is committed separately and not written
        // into the composing region.
        ime.finishComposing(false);
        ime.commitText(text);
    }
}
