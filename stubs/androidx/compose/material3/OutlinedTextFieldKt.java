// Stand-in for androidx.compose.material3.OutlinedTextFieldKt: shown as an EditText, the label as its hint.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldKt {
    private OutlinedTextFieldKt() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, label, ..., singleLine,
     * maxLines, minLines). A set bit of defaults keeps the default: 2 modifier, 3 enabled, 6 label,
     * 17 singleLine, 18 maxLines, 19 minLines.
     */
    public static void OutlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object readOnly,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean singleLine,
            int maxLines, int minLines, Object keyboardOptions, Object interactionSource, Composer composer,
            int changed, int changed1, int defaults) {
        Composer.Node node = composer.emit("textfield", (defaults & 4) != 0 ? null : modifier);
        node.set("value", value);
        node.set("onValueChange", onValueChange);
        node.set("enabled", (defaults & 8) != 0 || enabled);
        boolean single = (defaults & 0x20000) == 0 && singleLine;
        node.set("singleLine", single);
        node.set("maxLines", (defaults & 0x40000) != 0 ? (single ? 1 : Integer.MAX_VALUE) : maxLines);
        node.set("minLines", (defaults & 0x80000) != 0 ? 1 : minLines);
        if ((defaults & 0x40) == 0 && label != null) {
            // The label's texts become the node's children; the view shows them as its hint.
            composer.enter(node);
            ((Function2) label).invoke(composer, 0);
            composer.exit();
        }
    }
}
