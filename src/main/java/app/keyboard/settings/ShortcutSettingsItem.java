/*
 * Composes one lazy-list item for shortcut settings: two preference switches followed by a
 * hand-built row. The row opens a reusable layout node and applies its measure policy, locals, key
 * hash and modifier. It then places a weighted title showing how many entries the shortcuts state
 * holds, and a text button whose remembered click callback is built from dialogVisible.
 */
package app.keyboard.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import app.settings.AppPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders the shortcut block of a settings list: two switches, then a row holding the shortcut
 * count title and a TextButton that opens the add-shortcut dialog through dialogVisible.
 */
public final class ShortcutSettingsItem implements Function3 {
    /**
     * shortcuts must hold a List, since the title casts its value to List to count it.
     * dialogVisible is only given to the button callback.
     */
    public final AppPrefs appPrefs;
    public final Function0 onChange;
    public final MutableState shortcuts;
    public final MutableState dialogVisible;

    public ShortcutSettingsItem(AppPrefs appPrefs, Function0 onChange, MutableState shortcuts, MutableState dialogVisible) {
        this.appPrefs = appPrefs;
        this.onChange = onChange;
        this.shortcuts = shortcuts;
        this.dialogVisible = dialogVisible;
    }

    @Override // Function3
    public final Object invoke(Object itemScopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Composes only when the changed flags call for work, otherwise skipToGroupEnd keeps the
        // previous output. For example, flags 16 gives 16 & 17 = 16 and skips.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            SettingsScreensKt.SwitchPreference(appPrefs, "shortcuts", true, "Cho phép gõ tắt", null, onChange, composer, 3512, 16);
            // Both switches default to on, and only the replace switch has a subtitle.
            SettingsScreensKt.SwitchPreference(appPrefs, "shortcut_replace", true, "Luôn thay thế từ gõ tắt", "Tự thay khi gõ dấu cách; nếu tắt, từ thay thế chỉ hiện trên thanh gợi ý", onChange, composer, 28088, 0);
            // Fills the full width, with 16 horizontal and 8 vertical padding around the row.
            Modifier rowModifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 16, 8);
            Alignment.Vertical alignment = Alignment.Companion.CenterVertically;
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            u0.y_2 factory = ComposeUiNode.Companion.Constructor;
            // Matched by composer.end(true) at the end of the row, so keep both calls or neither.
            composer.startReusableNode();
            // inserting is true the first time this row is composed, so a node is created. Later
            // compositions reuse the node, and Updater.set applies only values that differ.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
            Updater.set(composer, ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap);
            u0.g_2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written on insertion, or when it differs from the value stored last
            // time.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                C1.n_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, ComposeUiNode.Companion.SetModifier, modifier);
            // Reading the state's value during composition makes this item recompose when the
            // shortcuts list changes. For example, with 3 entries, size() passes 3 into the title.
            String title = C1.n_2.i("Bảng gõ tắt (", ((List) this.shortcuts.getValue()).size(), ")");
            // row weight must be positive
            if (!(1.0f > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the title all the width left over after the button,
            // which pushes the button to the row's end.
            TextKt.Text(title, new LayoutWeightElement(1.0f, true), 0L, 0L, FontWeight.Companion.SemiBold, 0L, 0L, 0, false, 0, 0, null, composer, 196608, 131036);
            Object onClick = composer.rememberedValue();
            // The callback is built only when the read gives Composer.Companion.Empty, with no check on
            // dialogVisible. A later, different dialogVisible keeps the first callback.
            if (onClick == Composer.Companion.Empty) {
                onClick = new StateSetter(this.dialogVisible, 4);
                composer.updateRememberedValue(onClick);
            }
            // The TextButton sits after the weighted title, so it takes only its own width.
            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, SettingsScreensKt.addShortcutButtonContent, composer, 805306374, 510);
            // Closes the layout node opened by startReusableNode. The title and button must be
            // emitted before this call to be children of the row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
