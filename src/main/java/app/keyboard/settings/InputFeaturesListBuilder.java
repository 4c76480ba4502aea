/*
 * Fills a LazyColumn scope in three steps, and their call order sets the on-screen order. First
 * comes an activation header built from the enabled and default-keyboard flags, the context and
 * the test-text state. Next is a lazily built run of rows over a fixed list of settings pages
 * paired with summaries. Last is a shared footer. Only the rows receive onItemClick, and all
 * fields are final, so each call on a new scope adds the same layout.
 */
package app.keyboard.settings;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListScopeImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Builds the input features list: one header item, then one row per entry below, then the fixed
 * item, appInfoFooterItem.
 */
public final class InputFeaturesListBuilder implements Function1 {
    public final boolean keyboardEnabled;
    public final boolean isDefaultKeyboard;
    public final Context context;
    public final MutableState testTextState;
    public final Function1 onItemClick;

    public InputFeaturesListBuilder(boolean keyboardEnabled, boolean isDefaultKeyboard, Context context, MutableState testTextState, Function1 onItemClick) {
        this.keyboardEnabled = keyboardEnabled;
        this.isDefaultKeyboard = isDefaultKeyboard;
        this.context = context;
        this.testTextState = testTextState;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the null check, so a null argument reaches checkNotNullParameter
        // and throws there, while a scope of another class fails at the cast.
        LazyListScopeImpl scope = (LazyListScopeImpl) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        VkeyActivationSection item = new VkeyActivationSection(this.keyboardEnabled, this.isDefaultKeyboard, this.context, this.testTextState);
        LazyListScopeImpl.item(scope, new ComposableLambdaImpl(484642686, item, true));
        // Seven pairs of SettingsPage and summary text; row order follows this list, and count is taken
        // from it, so adding a pair needs no other change.
        List items = CollectionsKt.listOf(new Pair[]{new Pair(SettingsPage.INPUT, "Telex, VNI, bỏ dấu kiểu mới, gõ nhanh"), new Pair(SettingsPage.SUGGEST, "Gợi ý từ, viết hoa đầu câu, dấu chấm câu"), new Pair(SettingsPage.KEYS, "Hàng phím số, phím chức năng, vuốt phím"), new Pair(SettingsPage.SIZE, "Độ cao dọc / ngang, một tay, cỡ chữ"), new Pair(SettingsPage.FEEDBACK, "Âm thanh, rung, hiện nổi phím"), new Pair(SettingsPage.THEME, "Màu bàn phím, ảnh nền"), new Pair(SettingsPage.SHORTCUT, "Bảng gõ tắt")});
        // With the seven pairs, count is 7, so the interval spans indexes 0 to 6.
        int count = items.size();
        ListContentType contentType = new ListContentType(0, items);
        // contentType and itemContent take the same list, so index i resolves to the same pair for
        // both.
        MenuItemContent itemContent = new MenuItemContent(0, items, this.onItemClick);
        ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(-632812321, itemContent, true);
        scope.intervals.addInterval(count, new LazyListInterval(null, contentType, itemLambda));
        LazyListScopeImpl.item(scope, SettingsScreensKt.appInfoFooterItem);
        return Unit.INSTANCE;
    }
}
