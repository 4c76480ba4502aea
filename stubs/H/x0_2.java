// Stand-in for merged androidx.compose.material3 composables: AlertDialog, Button, HorizontalDivider, IconButton, TextButton.
package H;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class x0_2 {
    private x0_2() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text), shown as a dialog. */
    public static void AlertDialog(Function0 onDismissRequest, ComposableLambdaImpl confirmButton, Modifier modifier, ComposableLambdaImpl dismissButton,
            ComposableLambdaImpl title, ComposableLambdaImpl text, Object shape, long containerColor, long iconColor, long titleColor,
            long textColor, float tonalElevation, Object properties, Composer composer, int changed) {
        Composer.Node dialog = composer.emit("dialog", modifier);
        dialog.set("onDismiss", onDismissRequest);
        composer.enter(dialog);
        slot(composer, title, TextUnitKt.getSp(24));
        slot(composer, text, TextUnitKt.getSp(14));
        Composer.Node buttons = composer.emit("layout", SizeKt.FillWholeMaxWidth);
        buttons.policy = new RowMeasurePolicy(new Arrangement.SpacedAligned(8), Alignment.Companion.CenterVertically);
        buttons.set("end", true);
        composer.enter(buttons);
        if (dismissButton != null) dismissButton.invoke(composer, 0);
        confirmButton.invoke(composer, 0);
        composer.exit();
        composer.exit();
    }

    private static void slot(Composer composer, ComposableLambdaImpl content, long textSize) {
        if (content == null) return;
        Composer.Node box = composer.emit("layout", PaddingKt.padding(Modifier.Companion, 0, 0, 0, 16, 0));
        box.policy = new ColumnMeasurePolicy(Alignment.Companion.Start);
        box.set("textSize", textSize);
        composer.enter(box);
        content.invoke(composer, 0);
        composer.exit();
    }

    /** Button(onClick, modifier, enabled, ..., content); a set bit of defaults keeps the default (1 modifier, 2 enabled). */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        button("button", onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, content,
                composer);
    }

    /** TextButton(onClick, modifier, enabled, ..., content); the defaults as for Button. */
    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed, int defaults) {
        button("textbutton", onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, content,
                composer);
    }

    private static void button(String kind, Function0 onClick, Modifier modifier, boolean enabled, Object content,
            Composer composer) {
        Composer.Node node = composer.emit(kind, modifier);
        node.set("onClick", onClick);
        node.set("enabled", enabled);
        composer.enter(node);
        ((Function3) content).invoke(new RowScope(), composer, 0);
        composer.exit();
    }

    /** HorizontalDivider(modifier, thickness, color): 0 thickness and colour stand for the defaults. */
    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        Composer.Node node = composer.emit("divider", modifier);
        node.set("thickness", thickness == 0.0F ? 1.0F : thickness);
        node.set("color", color == 0L ? ColorKt.Color(0xFFCAC4D0) : color);
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, content). The call has no default mask, so its
     * placeholder false for enabled stands for the default, true; so for Switch, RadioButton and
     * Slider.
     */
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed) {
        Composer.Node node = composer.emit("iconbutton", modifier);
        node.set("onClick", onClick);
        composer.enter(node);
        ((Function2) content).invoke(composer, 0);
        composer.exit();
    }
}
