// Stand-in for the trace-label cut of androidx tracing (invented name app.input.dispatch.MathUtils).
package app.input.dispatch;

public final class MathUtils {
    /** Longest section name android.os.Trace accepts. */
    private static final int MAX_TRACE_LABEL = 127;

    private MathUtils() {
    }

    /** The label cut to the length android.os.Trace.beginSection accepts. */
    public static String traceName(String label) {
        return label.length() <= MAX_TRACE_LABEL ? label : label.substring(0, MAX_TRACE_LABEL);
    }
}
