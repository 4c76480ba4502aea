/*
 * Three composable bodies share this class, picked by kind. Kind 0 applies a MaterialTheme with a
 * light color scheme and nests a kind 1 instance over the same prefs and activity as its content.
 * Kind 1 renders HomeScreen with the activity's current refreshCount. Any other kind emits a
 * column node holding two outlined text fields, one per string state. arg0 and arg1 change type
 * with kind: AppPrefs and SettingsActivity for kinds 0 and 1, and two MutableState objects
 * otherwise. The creator must pass values that match the kind.
 */
package app.keyboard.settings;

import app.settings.AppPrefs;

import vn.caldefen.settings.SettingsActivity;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TypingSettingsLambda implements Function2 {
    public final int kind;
    /**
     * Untyped so all kinds fit one class; invoke casts them per branch, and a mismatch throws
     * ClassCastException there.
     */
    public final Object arg0;
    public final Object arg1;

    public TypingSettingsLambda(int kind, Object arg0, Object arg1) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        // fallback is never set, so the ternary in kinds 0 and 1 is just the (changed & 3) != 2
        // test written plainly in the default branch.
        boolean fallback = false;
        switch (kind) {
            case 0:
                {
                    AppPrefs prefs = (AppPrefs) arg0;
                    SettingsActivity activity = (SettingsActivity) arg1;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Bit 0 of changed and whether its low two bits equal 2 go to shouldExecute; when it
                    // returns false only skipToGroupEnd runs and nothing else is emitted. The other bodies
                    // below follow the same pattern.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        MaterialThemeKt.MaterialTheme(ColorSchemeKt.lightColorScheme(-2, ColorKt.Color(4279923688L)), null, null,
                                ComposableLambdaKt.rememberComposableLambda(1653297316, new TypingSettingsLambda(1, prefs, activity), composer), composer, 3072);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    AppPrefs prefs = (AppPrefs) arg0;
                    SettingsActivity activity = (SettingsActivity) arg1;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // refreshCount is read during composition, so a change to it recomposes
                        // this body and HomeScreen receives the new count.
                        SettingsScreensKt.HomeScreen(prefs, activity.refreshCount.getIntValue(), composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Default kind: arg0 and arg1 must both be MutableState instances holding String
                    // values, or the casts below throw.
                    MutableState shortcutState = (MutableState) arg0;
                    MutableState replacementState = (MutableState) arg1;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The measure policy, local map and materialized modifier are gathered
                        // before the node opens and written into it by the Updater calls below.
                        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment.Companion.Start, composer, 0);
                        int compositeKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                        ComposeUiNode.Companion.getClass();
                        u0.y_2 factory = ComposeUiNode.Companion.Constructor;
                        // Everything from startReusableNode() through the closing end(true) after both text fields
                        // runs as one bracketed sequence; new calls for this row belong inside it.
                        composer.startReusableNode();
                        // inserting is true on the first composition of this row, so the factory
                        // creates the layout node; later runs attach to the existing node with
                        // useNode.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Updater.set applies each value to the node only on insertion or when it
                        // differs from the last one stored.
                        Updater.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
                        Updater.set(composer, ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap);
                        u0.g_2 setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
                        // The key hash is written only when inserting or the stored value differs,
                        // so an unchanged hash is not pushed again.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            C1.n_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        Updater.set(composer, ComposeUiNode.Companion.SetModifier, modifier);
                        // Reading the state here ties this body to it, so each edit recomposes the
                        // field with the new text.
                        String shortcut = (String) shortcutState.getValue();
                        // Remembered slots are matched by call order, so these two rememberedValue
                        // reads must happen in the same order on every run, or each field would
                        // get the other's callback.
                        Object onShortcutChange = composer.rememberedValue();
                        Object empty = Composer.Companion.Empty;
                        // A setter is built only when rememberedValue() returns the Composer.Companion.Empty marker; on later
                        // runs the stored one is reused.
                        if (onShortcutChange == empty) {
                            onShortcutChange = new StateSetterCallback(shortcutState, 0);
                            composer.updateRememberedValue(onShortcutChange);
                        }
                        OutlinedTextFieldKt.OutlinedTextField(shortcut, (Function1) onShortcutChange, null, false, null, SettingsScreensKt.shortcutFieldLabel, null, null, null, true, 0, 0, null, null,
                                composer, 1572912, 12582912, 8257468);
                        // Same pattern as the shortcut field, over the replacement state, with
                        // false in the tenth argument where the shortcut field passes true.
                        String replacement = (String) replacementState.getValue();
                        Object onReplacementChange = composer.rememberedValue();
                        if (onReplacementChange == empty) {
                            onReplacementChange = new StateSetterCallback(replacementState, 1);
                            composer.updateRememberedValue(onReplacementChange);
                        }
                        OutlinedTextFieldKt.OutlinedTextField(replacement, (Function1) onReplacementChange, null, false, null, SettingsScreensKt.replacementFieldLabel, null, null, null, false, 0, 0, null, null,
                                composer, 1572912, 0, 8388540);
                        // end(true) closes the node opened by startReusableNode, after both fields
                        // have been emitted as its children.
                        composer.end(true);
                    } else {
                        // Skipping leaves the existing column and fields untouched until a later
                        // run executes again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
