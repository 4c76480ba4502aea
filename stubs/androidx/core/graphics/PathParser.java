// Stand-in for androidx.core.graphics.PathParser: its PathDataNode and nodesToPath.
package androidx.core.graphics;

import android.graphics.Path;

/**
 * PathDataNode: one command of SVG path data and its numbers. nodesToPath replays nodes into a Path:
 * the commands the app's icons use (M L H V C S Z, absolute and relative, with repeated number
 * groups); any other command throws.
 */
public final class PathParser {
    private PathParser() {
    }

    public static final class PathDataNode {
        public final char mType;
        public final float[] mParams;

        public PathDataNode(char type, float[] params) {
            this.mType = type;
            this.mParams = params;
        }
    }

    public static void nodesToPath(PathDataNode[] nodes, Path path) {
        // x, y: current point; cx, cy: last control point; sx, sy: start of the subpath.
        float x = 0, y = 0, cx = 0, cy = 0, sx = 0, sy = 0;
        char prev = 'M';
        for (PathDataNode node : nodes) {
            char cmd = node.mType;
            char up = Character.toUpperCase(cmd);
            if (up == 'Z') {
                path.close();
                x = cx = sx;
                y = cy = sy;
                prev = cmd;
                continue;
            }
            int step = up == 'H' || up == 'V' ? 1 : up == 'C' ? 6 : up == 'S' ? 4 : up == 'M' || up == 'L' ? 2 : 0;
            if (step == 0) throw new IllegalArgumentException("unsupported path command " + cmd);
            float[] v = node.mParams;
            for (int k = 0; k + step <= v.length; k += step) {
                float ox = cmd == up ? 0 : x;
                float oy = cmd == up ? 0 : y;
                switch (up) {
                    case 'M':
                    case 'L':
                        x = ox + v[k];
                        y = oy + v[k + 1];
                        // Numbers after the first pair of a move are lines.
                        if (up == 'M' && k == 0) {
                            path.moveTo(x, y);
                            sx = x;
                            sy = y;
                        } else {
                            path.lineTo(x, y);
                        }
                        cx = x;
                        cy = y;
                        break;
                    case 'H':
                    case 'V':
                        if (up == 'H') x = ox + v[k];
                        else y = oy + v[k];
                        path.lineTo(x, y);
                        cx = x;
                        cy = y;
                        break;
                    case 'C':
                        path.cubicTo(ox + v[k], oy + v[k + 1], ox + v[k + 2], oy + v[k + 3], ox + v[k + 4], oy + v[k + 5]);
                        cx = ox + v[k + 2];
                        cy = oy + v[k + 3];
                        x = ox + v[k + 4];
                        y = oy + v[k + 5];
                        break;
                    default: {
                        // S: the first control point mirrors the last one of a preceding curve.
                        boolean curve = "CcSs".indexOf(prev) >= 0;
                        float rx = curve ? 2 * x - cx : x;
                        float ry = curve ? 2 * y - cy : y;
                        path.cubicTo(rx, ry, ox + v[k], oy + v[k + 1], ox + v[k + 2], oy + v[k + 3]);
                        cx = ox + v[k];
                        cy = oy + v[k + 1];
                        x = ox + v[k + 2];
                        y = oy + v[k + 3];
                        break;
                    }
                }
                prev = cmd;
            }
        }
    }
}
