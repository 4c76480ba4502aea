/*
 * Draws one row of a lazy shortcut list from the kotlin.Pair at index in items. The first string
 * appears as a fixed-width, medium-weight label and the second fills the remaining width. An icon
 * button follows, and a divider sits under the row. Clicking the button runs a remembered
 * RowButtonAction made from appPrefs, shortcutsState and the first string. The skip test and the
 * node setup use the same flag scheme as the theme tile list.
 */
package app.keyboard.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonKt;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each entry of items must be a kotlin.Pair whose first and second are Strings; other types fail
 * at the casts.
 */
public final class SettingsItemRowContent extends Lambda implements Function4 {
    public final List items;
    public final app.settings.AppPrefs appPrefs;
    public final MutableState shortcutsState;

    public SettingsItemRowContent(List items, app.settings.AppPrefs appPrefs, MutableState shortcutsState) {
        super(4);
        this.items = items;
        this.appPrefs = appPrefs;
        this.shortcutsState = shortcutsState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Flags are built as in the theme tile content: caller bits under 6 and 0x30 are filled in
        // from the composer. The row is skipped only when flags & 0x93 is 146, for example changed
        // = 128 with the scope and index unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            kotlin.Pair pair = (kotlin.Pair) this.items.get(index);
            composer.startReplaceGroup(1630663727);
            // key also serves as the change key for the remembered click action.
            String key = (String) pair.getFirst();
            String value = (String) pair.getSecond();
            // The row fills the full width with a horizontal padding of 16 and centers its
            // children vertically.
            Modifier rowModifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 16, 0.0F, 2);
            Alignment.Vertical verticalAlignment = Alignment.Companion.CenterVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            u0.y_2 constructor = ComposeUiNode.Companion.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeUiNode.Companion.SetResolvedCompositionLocals, locals);
            u0.g_2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is rewritten only while inserting or when the remembered value differs
            // from keyHash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                C1.n_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, ComposeUiNode.Companion.SetModifier, materialized);
            // The key column is fixed at 90 wide, so values line up across rows whatever the key
            // length.
            TextKt.Text(key, SizeKt.width(90), 0L, 0L, FontWeight.Companion.Medium, 0L, 0L, 0, false, 0, 0, null, composer,
                    196656, 131036);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the value all the width left after the key and the
            // icon button.
            TextKt.Text(value, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131068);
            boolean keyChanged = composer.changed(key);
            boolean invalid = keyChanged | composer.changedInstance(appPrefs);
            Object action = composer.rememberedValue();
            // The action is rebuilt only when key or appPrefs changed or the slot still holds the
            // Composer.Companion.Empty marker. Otherwise an unchanged row keeps its stored instance.
            if (invalid || action == Composer.Companion.Empty) {
                action = new RowButtonAction(appPrefs, this.shortcutsState, key);
                composer.updateRememberedValue(action);
            }
            // The action is passed as the button's onClick; the button content comes from
            // SettingsScreensKt.deleteButtonIcon.
            IconButtonKt.IconButton((Function0) action, null, false, null, SettingsScreensKt.deleteButtonIcon, composer, 196608);
            // This closes the row. The item drawn by DividerKt.HorizontalDivider therefore sits below it, and end(false)
            // then closes the startReplaceGroup(1630663727) group.
            composer.end(true);
            DividerKt.HorizontalDivider(null, 0.0F, 0L, composer, 0);
            composer.end(false);
        } else {
            // A skipped row keeps its remembered action and its earlier layout.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
