// Stand-in for kotlin.ranges.RangesKt and kotlin.internal.ProgressionUtilKt (invented name app.input.dispatch.IntRanges).
package app.input.dispatch;

import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.RangesKt;

public final class IntRanges {
    private IntRanges() {
    }

    /** coerceIn */
    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn for longs */
    public static long clampLong(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** start until end */
    public static progressions.Progression until(int start, int end) {
        return new progressions.Progression(RangesKt.until(start, end));
    }

    public static int progressionLastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
