/*
 * Draws one row of the home menu's lazy list from the item at the given index: a full-width,
 * clickable column with the page title over a gray summary. The composer calls follow Compose's
 * inlined Column. A replace group holds a remembered click lambda, then a reusable layout node
 * gets its measure policy, locals, key hash and modifier before the two Text children are emitted.
 * When neither the scope nor the index changed, the whole row is skipped.
 */
package app.keyboard.settings;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One row of the home menu: the page's title over its summary; a click opens the page through
 * onItemClick. Each entry of items is a pair of a SettingsPage and its summary.
 */
public final class MenuItemContent extends Lambda implements Function4 {
    public final int tag;
    public final List items;
    public final Function1 onItemClick;

    public MenuItemContent(int tag, List items, Function1 onItemClick) {
        super(4);
        this.tag = tag;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags = changed;
        // Same scheme as the other item contents: the scope in bits 0x6, the index in bits 0x30.
        if ((changed & 6) == 0) {
            // Zero bits mean the caller did not know, so the composer is asked: 4 if the scope
            // differs from last time, 2 if not. The index below works the same way with 32 and 16.
            flags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when flags & 0x93 is 146. That needs scope and index both found
        // unchanged (2 and 16), bit 128 set in the caller's flags and bit 1 clear, so 2|16|128 =
        // 146.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Pair entry = (Pair) this.items.get(index);
            SettingsPage page = (SettingsPage) entry.getFirst();
            String summary = (String) entry.getSecond();
            composer.startReplaceGroup(-1349215106);
            Function1 onItemClick = this.onItemClick;
            // The click lambda is rebuilt only when the callback instance or the page's ordinal
            // changed, or on the first composition, when nothing is remembered yet. Otherwise the
            // same lambda is reused.
            boolean clickChanged = composer.changedInstance(onItemClick) | composer.changed(page.ordinal());
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == Composer.Companion.Empty) {
                onClick = (Function0) () -> onItemClick.invoke(page);
                composer.updateRememberedValue(onClick);
            }
            // clickable comes before padding, so the padded area is part of the click target.
            Modifier rowModifier = PaddingKt.padding(
                    ClickableKt.clickable(SizeKt.FillWholeMaxWidth, null, (Function0) onClick, 7), 16, 12);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment.Companion.Start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            u0.y_2 constructor = ComposeUiNode.Companion.Constructor;
            composer.startReusableNode();
            // A new node is created the first time the row is composed; later passes reuse the one
            // already in place.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, columnPolicy);
            Updater.set(composer, ComposeUiNode.Companion.SetResolvedCompositionLocals, locals);
            // The key hash is written on insertion, or when the stored value no longer matches the
            // composer's current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                C1.n_2.o(keyHash, composer, keyHash, ComposeUiNode.Companion.SetCompositeKeyHash);
            }
            Updater.set(composer, ComposeUiNode.Companion.SetModifier, materialized);
            TextKt.Text(page.title, null, 0L, TextUnitKt.getSp(16), null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 131062);
            TextKt.Text(summary, null, Color.Companion.Gray, TextUnitKt.getSp(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 131058);
            // These close the node and then the replace group, in the reverse order of their
            // opening.
            composer.end(true);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
