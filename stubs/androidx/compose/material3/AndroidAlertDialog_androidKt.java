// Stand-in for androidx.compose.material3.AndroidAlertDialog_androidKt (AlertDialog).
package androidx.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;

/**
 * Emits a dialog node in the current tree instead of opening a separate dialog window as Material3
 * does; shape, the colours, tonalElevation and properties are ignored.
 */
public final class AndroidAlertDialog_androidKt {
    private AndroidAlertDialog_androidKt() {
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
}
