package storage;

import java.util.ArrayList;

import app.settings.AppPrefs;

/** Recently typed emoji, newest first, kept space-joined in the "emoji_recent" setting. */
public final class ClipPrefsBridge {
    public final AppPrefs prefs;
    public final ArrayList<String> recents = new ArrayList<>();

    public ClipPrefsBridge(AppPrefs prefs) {
        this.prefs = prefs;
        String saved = prefs.sharedPreferences.getString("emoji_recent", "");
        for (String emoji : saved.split(" ")) {
            if (!emoji.isEmpty()) recents.add(emoji);
        }
    }
}
