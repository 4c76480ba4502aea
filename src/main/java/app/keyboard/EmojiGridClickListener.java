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
    public final Ref.ObjectRef active;
    public final storage.ClipPrefsBridge store;
    public final ArrayList tabs;
    public final TextListAdapter adapter;
    public final GridView grid;
    public final ArrayList tabViews;

    /**
     * position is the category index and stays fixed for this listener.
     */
    public EmojiGridClickListener(int position, storage.ClipPrefsBridge store, TextListAdapter adapter, GridView grid, Ref.ObjectRef active, ArrayList tabs, ArrayList tabViews) {
        this.position = position;
        this.active = active;
        this.store = store;
        this.tabs = tabs;
        this.adapter = adapter;
        this.grid = grid;
        this.tabViews = tabViews;
    }

    @Override
    public final void onClick(View view) {
        app.panels.UpdateUtils.updateEmojiRecent(this.position, this.store, this.adapter, this.grid, this.active, this.tabs, this.tabViews);
    }
}
