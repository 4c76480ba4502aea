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
 * Replaces the replacement for the current query and persists it. Afterwards the list holds
 * exactly one entry whose key equals the query, ignoring case, and it is the last one.
 */
public final class RemoveSuggestionAction implements Function0 {
    public final MutableState suggestionsState;
    public final MutableState queryState;
    public final MutableState replacementState;
    public final MutableState enabledState;
    public final AppPrefs preferences;

    public RemoveSuggestionAction(AppPrefs prefs, MutableState s, MutableState q, MutableState r, MutableState e) {
        this.preferences = prefs;
        this.suggestionsState = s;
        this.queryState = q;
        this.replacementState = r;
        this.enabledState = e;
    }

    @Override
    public final Object invoke() {
        MutableState s = this.suggestionsState;
        List list = (List) s.getValue();
        List updated = new ArrayList<>();
        // Drop every entry whose key matches the query, ignoring case, then append the new one
        for (Object v : list) {
            String key = ((String) ((kotlin.Pair) v).getFirst()).toLowerCase(Locale.ROOT);
            // Locale.ROOT keeps the comparison independent of the device language, so mappings
            // such as the Turkish dotted i do not change matches.
            String query = ((String) this.queryState.getValue()).toLowerCase(Locale.ROOT);
            if (!key.equals(query)) updated.add(v);
        }
        s.setValue(CollectionsKt.plus(updated, new kotlin.Pair(this.queryState.getValue(), this.replacementState.getValue())));
        // Reads the list back from the state so the saved list is the one just set.
        ShortcutStore.saveShortcuts(this.preferences, (List) s.getValue());
        this.enabledState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
