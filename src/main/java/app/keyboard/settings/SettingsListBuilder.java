/*
 * Acts as the content lambda of a LazyColumn: each call adds exactly one item, which renders a
 * KeyboardSettingsPage built from the shared prefs and change callback. kind is fixed at
 * construction, so one instance always yields the same page variant. The scope is null-checked
 * inside each branch rather than once, so a branch added later needs its own check.
 */
package app.keyboard.settings;

import app.settings.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Adds a single KeyboardSettingsPage item to a LazyColumn. The kind does not map straight through: 0
 * gives KeyboardSettingsPage kind 2, 1 gives 1, 2 gives 3, any other value gives 0. Each branch passes
 * its own fixed number to ComposableLambdaImpl.
 */
public final class SettingsListBuilder implements Function1 {
    public final int kind;
    public final AppPrefs prefs;
    public final Function0 onChanged;

    /**
     * prefs and onChanged go to the page unchanged; kind is only read in invoke.
     */
    public SettingsListBuilder(AppPrefs prefs, Function0 onChanged, int kind) {
        this.kind = kind;
        this.prefs = prefs;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example kind 2 builds the page with 3, kind 0 with 2, and kind 7 falls to the
        // default and builds it with 0.
        int kind = this.kind;
        // A null scope passes this cast and fails at the branch's checkNotNullParameter; a scope
        // of another class fails here.
        LazyListScopeImpl receiver = (LazyListScopeImpl) obj;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(receiver, "$this$LazyColumn");
                    KeyboardSettingsPage content = new KeyboardSettingsPage(prefs, onChanged, 2);
                    LazyListScopeImpl.item(receiver, new ComposableLambdaImpl(74074782, content, true));
                    break;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(receiver, "$this$LazyColumn");
                    KeyboardSettingsPage content = new KeyboardSettingsPage(prefs, onChanged, 1);
                    LazyListScopeImpl.item(receiver, new ComposableLambdaImpl(176213146, content, true));
                    break;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(receiver, "$this$LazyColumn");
                    KeyboardSettingsPage content = new KeyboardSettingsPage(prefs, onChanged, 3);
                    LazyListScopeImpl.item(receiver, new ComposableLambdaImpl(-1020595091, content, true));
                    break;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(receiver, "$this$LazyColumn");
                    KeyboardSettingsPage content = new KeyboardSettingsPage(prefs, onChanged, 0);
                    LazyListScopeImpl.item(receiver, new ComposableLambdaImpl(-1298823183, content, true));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
