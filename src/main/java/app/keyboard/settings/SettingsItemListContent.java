/*
 * Draws one tile of a lazy theme list for the Theme at index in items. The tile is a clickable
 * column that holds a rounded preview box, with a row of three sample keys inside it, and the
 * theme name below the box. The tile reads themeState to give the selected theme a thick colored
 * border and every other theme a thin gray one. Clicking runs a remembered PathSelectAction built
 * from this tile's theme and the shared context, launcher, appPrefs, onChange and themeState.
 * Layout nodes and groups are opened and closed in strict nesting, and the end calls must match
 * that nesting.
 */
package app.keyboard.settings;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import app.keyboard.Theme;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Renders one theme tile: a 92x64 preview with three sample keys, with the theme name underneath.
 * Each entry of items must be a Theme.
 */
public final class SettingsItemListContent extends Lambda implements Function4 {
    /**
     * All six values are captured at construction and handed to every PathSelectAction this
     * content creates; themeState is also read to mark the selected tile.
     */
    public final Context context;
    public final List items;
    public final ManagedActivityResultLauncher launcher;
    public final app.settings.AppPrefs appPrefs;
    public final Function0 onChange;
    public final MutableState themeState;

    public SettingsItemListContent(List items, Context context, ManagedActivityResultLauncher launcher, app.settings.AppPrefs appPrefs, Function0 onChange, MutableState themeState) {
        // Arity 4 matches invoke's scope, index, composer and flags arguments.
        super(4);
        this.items = items;
        this.context = context;
        this.launcher = launcher;
        this.appPrefs = appPrefs;
        this.onChange = onChange;
        this.themeState = themeState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags;
        // Bits under mask 6 describe the item scope and bits under 0x30 describe the index; when
        // the caller left them at 0, the composer is asked directly. Example: changed = 0, with
        // the scope unchanged and the index changed, gives 2 and then 2 | 32 = 34.
        if ((changed & 6) == 0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when flags & 0x93 equals 146. That needs bit 128 from the
        // caller plus an unchanged scope (2) and index (16): changed = 128 gives 128 | 2 | 16 =
        // 146 and skips. With flags 34, 34 & 0x93 = 2, so the tile is drawn; bit 1 set also forces
        // drawing.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // index must lie within items and the entry must be a Theme, or get or the cast
            // throws.
            Theme theme = (Theme) this.items.get(index);
            composer.startReplaceGroup(526724985);
            // The same 92 width is used for the clickable column and the preview box, so both are
            // equally wide.
            float previewWidth = 92;
            Modifier cellModifier = SizeKt.width(previewWidth);
            // The handler captures theme, context, launcher, appPrefs and onChange. A change to
            // any of them, or the Composer.Companion.Empty marker in the slot, builds a new PathSelectAction;
            // otherwise the stored one is reused.
            boolean argsChanged = composer.changed(theme) | composer.changedInstance(this.context) | composer.changedInstance(this.launcher);
            boolean invalid = argsChanged | composer.changedInstance(this.appPrefs) | composer.changed(this.onChange);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.Empty) {
                onClick = new PathSelectAction(theme, this.context, this.launcher, this.appPrefs, this.onChange, this.themeState);
                composer.updateRememberedValue(onClick);
            }
            // The click handler sits on the outer column, so both the preview and the name respond
            // to taps.
            Modifier clickableModifier = ClickableKt.clickable(cellModifier, null, (Function0) onClick, 7);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.CenterHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(horizontalAlignment, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            u0.y_2 constructor = ComposeUiNode.Companion.Constructor;
            // Each layout node follows the same sequence. It starts a reusable node, creates it on
            // first composition or reuses the existing one otherwise, and then sets the measure
            // policy, composition locals, key hash and modifier. The box and the key row below
            // repeat this sequence.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.g_2 setPolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(composer, setPolicy, columnPolicy);
            u0.g_2 setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(composer, setLocals, columnLocals);
            u0.g_2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only while inserting or when the remembered value differs
            // from columnKeyHash, so an unchanged hash is not rewritten on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                C1.n_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            u0.g_2 setModifier = ComposeUiNode.Companion.SetModifier;
            Updater.set(composer, setModifier, columnModifier);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier previewSize = SizeKt.size(modifier, previewWidth, 64);
            int backgroundColor = theme.background;
            String id = theme.id;
            long background = ColorKt.Color(backgroundColor);
            float cornerRadius = 10;
            Modifier previewBackground = BackgroundKt.background(previewSize, background, RoundedCornerShapeKt.RoundedCornerShape(cornerRadius));
            State selected = this.themeState;
            // Both border values read themeState, so a change of the selected id recomposes the
            // tile. A selected tile gets width 3 and a fixed color; any other tile gets width 1
            // and light gray.
            float borderWidth = Intrinsics.areEqual((String) selected.getValue(), id) ? (float) 3 : 1;
            long borderColor = Intrinsics.areEqual((String) selected.getValue(), id) ? ColorKt.Color(4279923688L) : Color.Companion.LightGray;
            RoundedCornerShape borderShape = RoundedCornerShapeKt.RoundedCornerShape(cornerRadius);
            SolidColor borderBrush = new SolidColor(borderColor);
            // The border uses the same 10 corner radius as the background, so both follow one
            // outline.
            Modifier previewModifier = previewBackground.then(new BorderModifierNodeElement(borderWidth, borderBrush, borderShape));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, previewModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, boxPolicy);
            Updater.set(composer, setLocals, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                C1.n_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, boxModifier);
            // Keys are spaced 3 apart. Three 20-wide keys take 3 * 20 + 2 * 3 = 66 of the 92
            // width, and the preview box centers the row.
            RowMeasurePolicy keysRowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(3), Alignment.Companion.Top, composer, 6);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, keysRowPolicy);
            Updater.set(composer, setLocals, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                C1.n_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, rowModifier);
            composer.startReplaceGroup(683017039);
            // Three sample keys drawn in the theme's key color.
            for (int key = 0; key < 3; key++) {
                BoxKt.Box(BackgroundKt.background(SizeKt.size(modifier, 20, 24),
                        ColorKt.Color(theme.keyColor), RoundedCornerShapeKt.RoundedCornerShape(4)), composer, 0);
            }
            // Closings run in reverse order of the openings: the startReplaceGroup(683017039) group, then the key
            // row, then the preview box.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            String name = theme.name;
            long fontSize = TextUnitKt.getSp(13);
            // The name gets a top padding of 4 to separate it from the preview, and a 13 sp font
            // size.
            TextKt.Text(name, PaddingKt.padding(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L, fontSize, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 3120, 131060);
            // This closes the column. end(false) then closes the startReplaceGroup(526724985) group; both must stay
            // after the name text.
            composer.end(true);
            composer.end(false);
        } else {
            // Skipping keeps the previously emitted tile, including its remembered click handler.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
