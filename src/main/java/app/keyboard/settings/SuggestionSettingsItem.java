/*
 * Composes the suggestion settings as a lazy-list item. It shows switches for showing suggestions,
 * automatic capitals, the double-space period and the clipboard, a counter for how many
 * suggestions to show, and a tappable row that clears learned words. Each row reads and writes
 * AppPrefs under its own key and reports edits through the shared onChange. The clear row is built
 * directly as a layout node. Its tap handler is a SettingsActionHandler with code 3, which falls
 * into that handler's catch-all branch.
 */
package app.keyboard.settings;

import android.content.Context;

import app.settings.AppPrefs;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class SuggestionSettingsItem implements Function3 {
    public final AppPrefs appPrefs;
    public final Function0 onChange;
    public final Context context;

    public SuggestionSettingsItem(AppPrefs appPrefs, Function0 onChange, Context context) {
        this.appPrefs = appPrefs;
        this.onChange = onChange;
        this.context = context;
    }

    @Override
    public final Object invoke(Object $this$item, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        // When the changed flags under mask 0x11 equal 16 and the composer allows skipping, the
        // whole body is skipped and the previous output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Every row receives the same onChange callback.
            SettingsScreensKt.SwitchPreference(this.appPrefs, "suggest", true, "Hiển thị gợi ý từ", null, this.onChange, composer, 3512, 16);
            // The counter gets a default of 3 and the IntRange 1 to 5, which includes both ends.
            SettingsScreensKt.CounterRow(this.appPrefs, "suggest_count", 3, new IntRange(1, 5), "Số từ gợi ý được hiển thị", "", this.onChange, composer, 221624);
            SettingsScreensKt.SwitchPreference(this.appPrefs, "auto_cap", true, "Tự động viết hoa đầu câu", null, this.onChange, composer, 3512, 16);

            SettingsScreensKt.SwitchPreference(this.appPrefs, "double_space_period", true, "Gõ nhanh dấu chấm câu", "Chạm hai lần phím cách để gõ dấu chấm", this.onChange, composer, 28088, 0);

            SettingsScreensKt.SwitchPreference(this.appPrefs, "clipboard", true, "Bảng nhớ tạm", "Lưu các nội dung đã sao chép để dán lại", this.onChange, composer, 28088, 0);

            FillElement fill = SizeKt.FillWholeMaxWidth;
            boolean changedContext = composer.changedInstance(this.context);
            Object onClearHistory = composer.rememberedValue();
            // The handler is rebuilt only when the context instance changes or nothing has been
            // remembered yet, so recompositions reuse one handler object.
            if (changedContext || onClearHistory == Composer.Companion.Empty) {
                onClearHistory = new SettingsActionHandler(this.context, 3);
                composer.updateRememberedValue(onClearHistory);
            }
            // clickable wraps the full-width modifier before the padding is added, so the 16 inset
            // lies inside the tap area.
            Modifier rowModifier = PaddingKt.padding(ClickableKt.clickable(fill, null, (Function0) onClearHistory, 7), 16);
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.Top, composer, 0);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            u0.y_2 constructor = ComposeUiNode.Companion.Constructor;
            composer.startReusableNode();
            // A new row node is created on first composition, and later passes reuse the existing
            // node before its properties are set.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, rowMeasurePolicy);
            Updater.set(composer, ComposeUiNode.Companion.SetResolvedCompositionLocals, currentCompositionLocalMap);
            u0.g_2 setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The composite key hash is written only on insertion or when it differs from the
            // remembered one, which avoids redundant updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                C1.n_2.o(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            Updater.set(composer, ComposeUiNode.Companion.SetModifier, modifierMaterialized);
            TextKt.Text("Xoá lịch sử gợi ý (các từ Vkey đã học)", null, 0L, TextUnitKt.getSp(16), null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 131062);
            // Closes the reusable node opened by startReusableNode, and these two calls must stay
            // paired.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
