/*
 * Removes a shortcut by its name from the list the shortcut page shows, then saves the result, so
 * the screen and the stored shortcuts change in the same click.
 */
package app.keyboard.settings;

import app.settings.AppPrefs;

import app.keyboard.ShortcutStore;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The delete button of a shortcut row: drops the pairs whose name is key, shows the shorter list
 * and stores it.
 */
public final class RowButtonAction implements Function0 {
    public final AppPrefs prefs;
    public final MutableState shortcutsState;
    public final String key;

    public RowButtonAction(AppPrefs prefs, MutableState shortcutsState, String key) {
        this.prefs = prefs;
        this.shortcutsState = shortcutsState;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        List updated = new ArrayList<>();
        for (Object v : (List) this.shortcutsState.getValue()) {
            // Every pair whose first element equals key is dropped, duplicates included, and the
            // rest keep their order. With no match, the copy equals the old list but is still set
            // and saved.
            if (!Intrinsics.areEqual(((kotlin.Pair) v).getFirst(), this.key)) updated.add(v);
        }
        this.shortcutsState.setValue(updated);
        ShortcutStore.saveShortcuts(this.prefs, updated);
        return Unit.INSTANCE;
    }
}
