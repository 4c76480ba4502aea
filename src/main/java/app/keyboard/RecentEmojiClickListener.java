package app.keyboard;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;
import vn.caldefen.ime.VkeyService;

import kotlin.collections.CollectionsKt;

/**
 * Handles a tap on an emoji cell: types the emoji and moves it to the front of the saved recent
 * list. The position indexes emojiData.element, so that list must be the one the grid shows.
 */
public final class RecentEmojiClickListener implements AdapterView.OnItemClickListener {
    public final Ref.ObjectRef emojiData;
    public final InputTarget service;
    public final storage.ClipPrefsBridge recentStore;

    public RecentEmojiClickListener(Ref.ObjectRef emojiData, InputTarget service, storage.ClipPrefsBridge recentStore) {
        this.emojiData = emojiData;
        this.service = service;
        this.recentStore = recentStore;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        String text = (String) ((List) this.emojiData.element).get(position);
        VkeyService ime = (VkeyService) this.service;
        ime.finishComposing(false);
        ime.commitText(text);
        storage.ClipPrefsBridge store = this.recentStore;
        store.getClass();
        ArrayList<String> recents = store.recents;
        // Move the emoji to the front and keep at most 40 recent entries
        recents.remove(text);
        recents.add(0, text);
        while (recents.size() > 40) {
            recents.remove(recents.size() - 1);
        }
        store.prefs.sharedPreferences.edit().putString("emoji_recent", CollectionsKt.joinToString(recents, " ", "", "", -1, "...", null)).apply();
    }
}
