/*
 * Builds lazy list content for the appearance settings. Kind 0 is the body of a LazyColumn and
 * contributes one appearance item, while other kinds are the body of a LazyRow of theme entries.
 * Both branches hand the same context, result launcher, prefs, change callback and theme state to
 * what they build, so those objects are shared between the appearance item and every theme row.
 */
package app.keyboard.settings;

import app.settings.AppPrefs;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListScopeImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 adds one AppearanceSettingsItem to a LazyColumn; any other kind fills a LazyRow with one
 * item per entry of KeyboardThemes.themes.
 */
public final class SettingsLazyBuilder implements Function1 {
    public final int kind;
    public final Context context;
    public final ManagedActivityResultLauncher launcher;
    public final AppPrefs appPrefs;
    public final Function0 onChange;
    public final MutableState themeState;

    public SettingsLazyBuilder(Context context, ManagedActivityResultLauncher launcher, AppPrefs appPrefs, Function0 onChange, MutableState themeState, int kind) {
        this.kind = kind;
        this.context = context;
        this.launcher = launcher;
        this.appPrefs = appPrefs;
        this.onChange = onChange;
        this.themeState = themeState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        int kind = this.kind;
        // Cast ahead of the branch; the two branches differ only in the receiver name reported by
        // the null check.
        LazyListScopeImpl receiver = (LazyListScopeImpl) scopeArg;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(receiver, "$this$LazyColumn");
                    AppearanceSettingsItem item = new AppearanceSettingsItem(this.context, this.launcher, this.appPrefs, this.onChange, this.themeState);
                    LazyListScopeImpl.item(receiver, new ComposableLambdaImpl(-1378862661, item, true));
                    break;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(receiver, "$this$LazyRow");
                    List items = app.keyboard.Themes.themes;
                    // The size is read once per call, so themes added later appear only after this
                    // runs again.
                    int count = items.size();
                    // The first argument here is 2, against 0 in the input features list and 1 in
                    // the shortcuts list.
                    ListContentType contentType = new ListContentType(2, items);
                    SettingsItemListContent itemContent = new SettingsItemListContent(items, this.context, this.launcher, this.appPrefs, this.onChange, this.themeState);
                    ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(-632812321, itemContent, true);
                    receiver.intervals.addInterval(count, new LazyListInterval(null, contentType, itemLambda));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
