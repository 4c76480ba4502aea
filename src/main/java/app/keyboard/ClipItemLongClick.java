/*
 * Deletes a clipboard-history entry on long press: the row position picks the string, it is
 * removed and the history saved, the adapter redraws, and returning true consumes the press.
 */
package app.keyboard;

import android.view.View;
import android.widget.AdapterView;

import storage.ClipHistory;
import kotlin.jvm.internal.Intrinsics;

public final class ClipItemLongClick implements AdapterView.OnItemLongClickListener {
    public final ClipHistory model;

    public final EmojiAdapter adapter;

    public ClipItemLongClick(ClipHistory model, EmojiAdapter adapter) {
        this.model = model;
        this.adapter = adapter;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        ClipHistory history = model;
        // position must match the order of model.items.
        String text = history.items.get(position);
        Intrinsics.checkNotNullExpressionValue(text, "get(...)");
        // remove(text) takes out the first equal string, so with duplicate entries the earliest
        // copy goes, not necessarily the pressed row.
        history.items.remove(text);
        history.save();
        adapter.notifyDataSetChanged();
        return true;
    }
}
