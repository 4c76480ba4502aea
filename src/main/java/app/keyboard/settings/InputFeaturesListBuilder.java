package app.keyboard.settings;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListScopeImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

/**
 * Builds the input features list: one header item, then one row per entry below, then the fixed
 * item from lambdaSlot7.
 */
public final class InputFeaturesListBuilder implements d2.c_2 {
    public final boolean allowTelex;
    public final boolean allowSuggest;
    public final Context context;
    public final MutableState state;
    public final d2.c_2 content;

    public InputFeaturesListBuilder(boolean z, boolean z2, Context context, MutableState mutableState, d2.c_2 function1) {
        this.allowTelex = z;
        this.allowSuggest = z2;
        this.context = context;
        this.state = mutableState;
        this.content = function1;
    }

    @Override
    public final Object h(Object obj) {
        LazyListScopeImpl LazyColumn = (LazyListScopeImpl) obj;
        e2.j_2.e(LazyColumn, "$this$LazyColumn");
        VkeyActivationSection item = new VkeyActivationSection(this.allowTelex, this.allowSuggest, this.context, this.state);
        LazyListScopeImpl.item(LazyColumn, new ComposableLambdaImpl(484642686, item, true));
        // Seven pairs of SettingsPage and summary text; row order follows this list, and count is taken
        // from it, so adding a pair needs no other change.
        List items = m0.c_2.C(new Q1.i_2[]{new Q1.i_2(SettingsPage.INPUT, "Telex, VNI, bỏ dấu kiểu mới, gõ nhanh"), new Q1.i_2(SettingsPage.SUGGEST, "Gợi ý từ, viết hoa đầu câu, dấu chấm câu"), new Q1.i_2(SettingsPage.KEYS, "Hàng phím số, phím chức năng, vuốt phím"), new Q1.i_2(SettingsPage.SIZE, "Độ cao dọc / ngang, một tay, cỡ chữ"), new Q1.i_2(SettingsPage.FEEDBACK, "Âm thanh, rung, hiện nổi phím"), new Q1.i_2(SettingsPage.THEME, "Màu bàn phím, ảnh nền"), new Q1.i_2(SettingsPage.SHORTCUT, "Bảng gõ tắt")});
        int count = items.size();
        // contentType and itemContent both read this same list, so they agree on every index.
        ListContentType contentType = new ListContentType(0, items);
        MenuItemContent itemContent = new MenuItemContent(0, items, this.content);
        ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(-632812321, itemContent, true);
        LazyColumn.intervals.addInterval(count, new LazyListInterval(null, contentType, itemLambda));
        LazyListScopeImpl.item(LazyColumn, SettingsScreensKt.lambda4);
        return Q1.p_2.a;
    }
}
