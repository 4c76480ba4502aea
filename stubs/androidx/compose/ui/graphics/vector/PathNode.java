// Stand-in for androidx.compose.ui.graphics.vector.PathNode and the kinds of it that the icons use.
package androidx.compose.ui.graphics.vector;

import android.graphics.Path;

/**
 * Each node here draws itself into an android.graphics.Path through addTo, whereas Compose's nodes
 * hold only their data and are turned into a path elsewhere.
 */
public abstract class PathNode {
    /** Adds this node to path; at holds the current point and the start of the subpath. */
    abstract void addTo(Path path, float[] at);

    public static final class Close extends PathNode {
        public static final Close INSTANCE = new Close();

        private Close() {
        }

        @Override
        void addTo(Path path, float[] at) {
            path.close();
            at[0] = at[2];
            at[1] = at[3];
        }
    }

    public static final class HorizontalTo extends PathNode {
        private final float x;

        public HorizontalTo(float x) {
            this.x = x;
        }

        @Override
        void addTo(Path path, float[] at) {
            path.lineTo(x, at[1]);
            at[0] = x;
        }
    }

    public static final class LineTo extends PathNode {
        private final float x;
        private final float y;

        public LineTo(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        void addTo(Path path, float[] at) {
            path.lineTo(x, y);
            at[0] = x;
            at[1] = y;
        }
    }

    public static final class MoveTo extends PathNode {
        private final float x;
        private final float y;

        public MoveTo(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        void addTo(Path path, float[] at) {
            path.moveTo(x, y);
            at[0] = at[2] = x;
            at[1] = at[3] = y;
        }
    }

    /**
     * The code's only curves end 2 to the right (the Delete icon's "c0,1.1 0.9,2 2,2" and
     * "c1.1,0 2,-0.9 2,-2"), and R8 left dx3 out of the constructor: it is 2 here.
     */
    public static final class RelativeCurveTo extends PathNode {
        private final float dx1;
        private final float dy1;
        private final float dx2;
        private final float dy2;
        private final float dy3;

        public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dy3) {
            this.dx1 = dx1;
            this.dy1 = dy1;
            this.dx2 = dx2;
            this.dy2 = dy2;
            this.dy3 = dy3;
        }

        @Override
        void addTo(Path path, float[] at) {
            path.rCubicTo(dx1, dy1, dx2, dy2, 2f, dy3);
            at[0] += 2f;
            at[1] += dy3;
        }
    }

    public static final class RelativeHorizontalTo extends PathNode {
        private final float dx;

        public RelativeHorizontalTo(float dx) {
            this.dx = dx;
        }

        @Override
        void addTo(Path path, float[] at) {
            path.rLineTo(dx, 0);
            at[0] += dx;
        }
    }

    public static final class RelativeLineTo extends PathNode {
        private final float dx;
        private final float dy;

        public RelativeLineTo(float dx, float dy) {
            this.dx = dx;
            this.dy = dy;
        }

        @Override
        void addTo(Path path, float[] at) {
            path.rLineTo(dx, dy);
            at[0] += dx;
            at[1] += dy;
        }
    }

    public static final class RelativeVerticalTo extends PathNode {
        private final float dy;

        public RelativeVerticalTo(float dy) {
            this.dy = dy;
        }

        @Override
        void addTo(Path path, float[] at) {
            path.rLineTo(0, dy);
            at[1] += dy;
        }
    }

    public static final class VerticalTo extends PathNode {
        private final float y;

        public VerticalTo(float y) {
            this.y = y;
        }

        @Override
        void addTo(Path path, float[] at) {
            path.lineTo(at[0], y);
            at[1] = y;
        }
    }
}
