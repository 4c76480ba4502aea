package app.keyboard.settings;

import K.Z_2;

import android.content.Context;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Builds the input features list: one header item, then one row per entry below, then the fixed
 * item from lambdaSlot7.
 */
public final class InputFeaturesListBuilder implements Function1 {
    public final boolean allowTelex;
    public final boolean allowSuggest;
    public final Context context;
    public final Z_2 state;
    public final Function1 content;

    public InputFeaturesListBuilder(boolean z, boolean z2, Context context, Z_2 mutableState, Function1 function1) {
        this.allowTelex = z;
        this.allowSuggest = z2;
        this.context = context;
        this.state = mutableState;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        u.h_2 LazyColumn = (u.h_2) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        VkeyActivationSection item = new VkeyActivationSection(this.allowTelex, this.allowSuggest, this.context, this.state);
        u.h_2.a(LazyColumn, new S.d_2(484642686, item, true));
        // Seven pairs of SettingsPage and summary text; row order follows this list, and count is taken
        // from it, so adding a pair needs no other change.
        List items = CollectionsKt.listOf(new Pair[]{new Pair(SettingsPage.INPUT, "Telex, VNI, bỏ dấu kiểu mới, gõ nhanh"), new Pair(SettingsPage.SUGGEST, "Gợi ý từ, viết hoa đầu câu, dấu chấm câu"), new Pair(SettingsPage.KEYS, "Hàng phím số, phím chức năng, vuốt phím"), new Pair(SettingsPage.SIZE, "Độ cao dọc / ngang, một tay, cỡ chữ"), new Pair(SettingsPage.FEEDBACK, "Âm thanh, rung, hiện nổi phím"), new Pair(SettingsPage.THEME, "Màu bàn phím, ảnh nền"), new Pair(SettingsPage.SHORTCUT, "Bảng gõ tắt")});
        int count = items.size();
        // contentType and itemContent both read this same list, so they agree on every index.
        ListContentType contentType = new ListContentType(0, items);
        MenuItemContent itemContent = new MenuItemContent(0, items, this.content);
        S.d_2 itemLambda = new S.d_2(-632812321, itemContent, true);
        LazyColumn.a.a(count, new L1.m_2(null, contentType, itemLambda));
        u.h_2.a(LazyColumn, SettingsScreensKt.lambda4);
        return Unit.INSTANCE;
    }
}
