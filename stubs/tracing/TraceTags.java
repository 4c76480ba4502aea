// Stand-in for a static field that emoji2's trace calls read (invented name tracing.TraceTags).
package tracing;

public final class TraceTags {
    private TraceTags() {
    }

    public static int level;
}
