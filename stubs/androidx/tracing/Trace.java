// Stand-in for androidx.tracing.Trace's section-label cut.
package androidx.tracing;

public final class Trace {
    /** Longest section name android.os.Trace accepts. */
    private static final int MAX_TRACE_LABEL_LENGTH = 127;

    private Trace() {
    }

    /** The label cut to the length android.os.Trace.beginSection accepts. */
    public static String truncatedTraceSectionLabel(String label) {
        return label.length() <= MAX_TRACE_LABEL_LENGTH ? label : label.substring(0, MAX_TRACE_LABEL_LENGTH);
    }
}
