package app.keyboard.settings;

import app.settings.AppPrefs;

import androidx.compose.foundation.lazy.LazyListScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Adds a single SectionContent item to a LazyColumn. The kind does not map straight through: 0
 * gives SectionContent kind 2, 1 gives 1, 2 gives 3, any other value gives 0. Each branch passes
 * its own fixed number to ComposableLambdaImpl.
 */
public final class SettingsListBuilder implements d2.c_2 {
    public final int kind;
    public final AppPrefs prefs;
    public final d2.a_2 onChanged;

    public SettingsListBuilder(AppPrefs prefs, d2.a_2 onChanged, int i) {
        this.kind = i;
        this.prefs = prefs;
        this.onChanged = onChanged;
    }

    @Override
    public final Object h(Object obj) {
        int kind = this.kind;
        LazyListScopeImpl receiver = (LazyListScopeImpl) obj;
        switch (kind) {
            case 0:
                {
                    e2.j_2.e(receiver, "$this$LazyColumn");
                    KeyboardSettingsPage content = new KeyboardSettingsPage(prefs, onChanged, 2);
                    LazyListScopeImpl.item(receiver, new ComposableLambdaImpl(74074782, content, true));
                    break;
                }
            case 1:
                {
                    e2.j_2.e(receiver, "$this$LazyColumn");
                    KeyboardSettingsPage content = new KeyboardSettingsPage(prefs, onChanged, 1);
                    LazyListScopeImpl.item(receiver, new ComposableLambdaImpl(176213146, content, true));
                    break;
                }
            case 2:
                {
                    e2.j_2.e(receiver, "$this$LazyColumn");
                    KeyboardSettingsPage content = new KeyboardSettingsPage(prefs, onChanged, 3);
                    LazyListScopeImpl.item(receiver, new ComposableLambdaImpl(-1020595091, content, true));
                    break;
                }
            default:
                {
                    e2.j_2.e(receiver, "$this$LazyColumn");
                    KeyboardSettingsPage content = new KeyboardSettingsPage(prefs, onChanged, 0);
                    LazyListScopeImpl.item(receiver, new ComposableLambdaImpl(-1298823183, content, true));
                    break;
                }
        }
        return Q1.p_2.a;
    }
}
