package app.keyboard;

import android.content.SharedPreferences;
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
    public final void onItemClick(AdapterView adapterView, View view, int position, long j) {
        String text = (String) ((List) this.emojiData.element).get(position);
        VkeyService vkeyService = (VkeyService) this.service;
        vkeyService.finishComposing(false);
        vkeyService.commitText(text);
        storage.ClipPrefsBridge clipPrefsBridge = this.recentStore;
        clipPrefsBridge.getClass();
        ArrayList arrayList = (ArrayList) clipPrefsBridge.recents;
        // Move the emoji to the front and keep at most 40 recent entries
        arrayList.remove(text);
        arrayList.add(0, text);
        while (arrayList.size() > 40) {
            arrayList.remove(arrayList.size() - 1);
        }
        ((SharedPreferences) ((app.settings.AppPrefs) clipPrefsBridge.prefs).sharedPreferences).edit().putString("emoji_recent", CollectionsKt.joinToString(arrayList, " ", "", "", -1, "...", null)).apply();
    }
}
