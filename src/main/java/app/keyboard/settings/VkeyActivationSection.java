/*
 * Composes the keyboard activation item of the settings list as a padded column. Until Vkey is
 * both enabled and the default keyboard, the column shows a heading and two step buttons, and it
 * always ends with a text field for trying the keyboard. The first button opens the system input
 * method settings through SettingsActionHandler code 1 and is active only while the keyboard is
 * off, and its label comes from VkeyStatusText. The second button opens the keyboard picker
 * through code 2 and is active only once the keyboard is on. The field's text lives in
 * testTextState and is written back unchanged through StateSetterCallback kind 2.
 */
package app.keyboard.settings;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class VkeyActivationSection implements Function3 {
    public final boolean keyboardEnabled;
    public final boolean isDefaultKeyboard;
    public final Context context;
    public final MutableState testTextState;

    public VkeyActivationSection(boolean keyboardEnabled, boolean isDefaultKeyboard, Context context, MutableState testTextState) {
        this.keyboardEnabled = keyboardEnabled;
        this.isDefaultKeyboard = isDefaultKeyboard;
        this.context = context;
        this.testTextState = testTextState;
    }

    @Override
    public final Object invoke(Object $this$item, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        // Skips the whole body and keeps the last output when the flags show no change and
        // skipping is allowed.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier padding = PaddingKt.padding(companion, 16);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Alignment.Companion.Start, composer, 0);
            int compositionKey = composer.compoundKeyHash;
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, padding);
            u0.y_2 factory = ComposeUiNode.Companion.Constructor;
            composer.startReusableNode();
            // A new column node is created on first composition and reused afterwards, and
            // startReusableNode here pairs with end(true) at the bottom.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, columnMeasurePolicy);
            Updater.set(composer, ComposeUiNode.Companion.SetResolvedCompositionLocals, currentLocals);
            u0.g_2 setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is pushed only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositionKey)) {
                C1.n_2.o(compositionKey, composer, compositionKey, setCompositeKeyHash);
            }
            Updater.set(composer, ComposeUiNode.Companion.SetModifier, materializedModifier);
            boolean enabled = this.keyboardEnabled;
            Object empty = Composer.Companion.Empty;
            // The activation steps are only shown until Vkey is both enabled and selected
            if (enabled && this.isDefaultKeyboard) {
                composer.startReplaceGroup(-256595442);
                // The enabled-and-default branch emits an empty group, which leaves only the test
                // field.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-249761523);
                FontWeight fontWeight = FontWeight.Companion.Medium;
                TextKt.Text("Kích hoạt Vkey", null, 0L, TextUnitKt.getSp(16), fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 131030);
                SpacerKt.Spacer(composer, SizeKt.height(companion, 8));
                // When enabled is false, the first button is active and the second is inactive.
                // When enabled is true but Vkey is not the default, it is the other way round.
                boolean shouldEnable = !enabled;
                FillElement modifier = SizeKt.FillWholeMaxWidth;
                boolean enableChanged = composer.changedInstance(context);
                Object enableAction = composer.rememberedValue();
                // The handler is rebuilt only when the context instance changes or on first
                // composition, so recompositions hand the Button the same handler.
                if (enableChanged || enableAction == empty) {
                    enableAction = new SettingsActionHandler(context, 1);
                    composer.updateRememberedValue(enableAction);
                }
                // The label lambda is remembered under its own key and receives the current
                // enabled flag, which picks its text.
                ButtonKt.Button((Function0) enableAction, modifier, shouldEnable, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1847801921, new VkeyStatusText(enabled), composer), composer, 805306416, 504);
                SpacerKt.Spacer(composer, SizeKt.height(companion, 4));
                boolean activateChanged = composer.changedInstance(context);
                Object activateAction = composer.rememberedValue();
                if (activateChanged || activateAction == empty) {
                    activateAction = new SettingsActionHandler(context, 2);
                    composer.updateRememberedValue(activateAction);
                }
                ButtonKt.Button((Function0) activateAction, modifier, enabled, null, null, null, null, SettingsScreensKt.chooseKeyboardButtonContent, composer, 805306416, 504);
                SpacerKt.Spacer(composer, SizeKt.height(companion, 12));
                composer.end(false);
            }
            MutableState state = this.testTextState;
            String value = (String) state.getValue();
            Object onTextChange = composer.rememberedValue();
            // The callback is remembered with no key, so it keeps writing into the state captured
            // on the first composition even if testTextState later becomes a different object.
            if (onTextChange == empty) {
                onTextChange = new StateSetterCallback(state, 2);
                composer.updateRememberedValue(onTextChange);
            }
            // The field shows the string read from the state above. Each edit goes through the
            // callback into that same state, and that read drives the next recomposition.
            OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onTextChange, SizeKt.FillWholeMaxWidth, false, null, SettingsScreensKt.tryTypingFieldLabel, null, null, null, false, 0, 2, null, null, composer, 1573296, 805306368, 7864248);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
