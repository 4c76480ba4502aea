// Stand-in for androidx.compose.material3.SliderKt: Slider, shown as a SeekBar.
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SliderKt {
    private SliderKt() {
    }

    /**
     * Slider(value, onValueChange, modifier, enabled, valueRange, onValueChangeFinished). The call
     * has no default mask, so its placeholder false for enabled stands for the default, true.
     */
    public static void Slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange<Float> valueRange,
            Function0 onValueChangeFinished, Object colors, Object interactionSource, Composer composer, int changed) {
        Composer.Node node = composer.emit("slider", modifier);
        node.set("value", value);
        node.set("start", valueRange.getStart());
        node.set("end", valueRange.getEndInclusive());
        node.set("onValueChange", onValueChange);
        node.set("onFinished", onValueChangeFinished);
    }
}
