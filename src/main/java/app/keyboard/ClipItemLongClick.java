package app.keyboard;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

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
    public boolean onItemLongClick(AdapterView adapterView, View view, int i, long l) {
        ClipHistory history = model;
        // Position i must match model.items, which is cast to ArrayList.
        String s = (String) ((ArrayList) history.items).get(i);
        Intrinsics.checkNotNullExpressionValue(s, "get(...)");
        String text = s;
        ((ArrayList) history.items).remove(text);
        // Saved before the adapter refresh, so storage and list agree.
        history.save();
        adapter.notifyDataSetChanged();
        // Returning true consumes the long press, so no item click follows.
        return true;
    }
}
