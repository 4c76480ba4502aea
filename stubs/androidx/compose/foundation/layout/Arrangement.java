// Stand-in for androidx.compose.foundation.layout.Arrangement: Start, Horizontal and SpacedAligned (spacedBy(dp)).
package androidx.compose.foundation.layout;

public final class Arrangement {
    public static final Horizontal Start = new Horizontal(0);

    private Arrangement() {
    }

    /** The space between children, in dp. */
    public static class Horizontal {
        public final float spacing;

        Horizontal(float spacing) {
            this.spacing = spacing;
        }
    }

    public static final class SpacedAligned extends Horizontal {
        public SpacedAligned(float spacing) {
            super(spacing);
        }
    }
}
