// Stand-in for kotlin.ranges.RangesKt.coerceIn and the trace-label cut of androidx tracing (invented name app.input.dispatch.MathUtils).
package app.input.dispatch;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    /** Longest section name android.os.Trace accepts. */
    private static final int MAX_TRACE_LABEL = 127;

    private MathUtils() {
    }

    /** coerceIn */
    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** The label cut to the length android.os.Trace.beginSection accepts. */
    public static String traceName(String label) {
        return label.length() <= MAX_TRACE_LABEL ? label : label.substring(0, MAX_TRACE_LABEL);
    }
}
