package app.keyboard;

import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref;

/**
 * Handles a tap on a category tab by passing the state captured here to
 * UpdateUtils.updateEmojiRecent. The lists are held by reference, so later changes to them are
 * seen.
 */
public final class EmojiGridClickListener implements View.OnClickListener {
    public final int position;
    public final Ref.ObjectRef data;
    public final storage.ClipPrefsBridge store;
    public final ArrayList items;
    public final TextListAdapter adapter;
    public final GridView grid;
    public final ArrayList emojis;

    /**
     * i is the category index and stays fixed for this listener.
     */
    public EmojiGridClickListener(int i, storage.ClipPrefsBridge clipPrefsBridge, TextListAdapter textListAdapter, GridView gridView, Ref.ObjectRef objectRef, ArrayList arrayList, ArrayList arrayList2) {
        this.position = i;
        this.data = objectRef;
        this.store = clipPrefsBridge;
        this.items = arrayList;
        this.adapter = textListAdapter;
        this.grid = gridView;
        this.emojis = arrayList2;
    }

    @Override
    public final void onClick(View view) {
        GridView gridView = this.grid;
        ArrayList arrayList = this.emojis;
        app.panels.UpdateUtils.updateEmojiRecent(this.position, this.store, this.adapter, gridView, this.data, this.items, arrayList);
    }
}
