package app.keyboard.settings;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.settings.AppPrefs;

import app.keyboard.ShortcutStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

/**
 * The shortcut dialog's save: replaces the entry for the typed name and persists the list. Afterwards
 * the list holds exactly one entry whose key equals the name, ignoring case, and it is the last one.
 */
public final class RemoveSuggestionAction implements Function0 {
    public final MutableState shortcutsState;
    public final MutableState nameState;
    public final MutableState replacementState;
    public final MutableState editingState;
    public final AppPrefs preferences;

    public RemoveSuggestionAction(AppPrefs prefs, MutableState shortcutsState, MutableState nameState, MutableState replacementState, MutableState editingState) {
        this.preferences = prefs;
        this.shortcutsState = shortcutsState;
        this.nameState = nameState;
        this.replacementState = replacementState;
        this.editingState = editingState;
    }

    @Override
    public final Object invoke() {
        List list = (List) shortcutsState.getValue();
        List updated = new ArrayList<>();
        // Drop every entry whose key matches the name, ignoring case, then append the new one
        for (Object v : list) {
            String key = ((String) ((kotlin.Pair) v).getFirst()).toLowerCase(Locale.ROOT);
            // Locale.ROOT keeps the comparison independent of the device language, so mappings
            // such as the Turkish dotted i do not change matches.
            String name = ((String) this.nameState.getValue()).toLowerCase(Locale.ROOT);
            if (!key.equals(name)) updated.add(v);
        }
        shortcutsState.setValue(CollectionsKt.plus(updated, new kotlin.Pair(this.nameState.getValue(), this.replacementState.getValue())));
        // Reads the list back from the state so the saved list is the one just set.
        ShortcutStore.saveShortcuts(this.preferences, (List) shortcutsState.getValue());
        this.editingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
