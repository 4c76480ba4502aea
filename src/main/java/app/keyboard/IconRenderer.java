/*
 * Draws icons given as SVG path strings on a 24-unit square viewport, scaled to a requested size
 * around a centre point. drawIcon parses each distinct string once into PathParser nodes, builds a
 * Path from them and keeps it in pathCache keyed by the string. Later calls reuse the cached Path
 * and only transform it, by a scale-then-translate matrix, into the shared scratch path before
 * drawing. pathCache has no eviction, so it holds one Path per distinct string drawn.
 */
package app.keyboard;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

// ================================================================
// Icon cache
// ================================================================

public abstract class IconRenderer {
    /**
     * Scratch output for drawIcon, reset and overwritten on each call.
     */
    public static final Path path = new Path();
    /**
     * Parsed paths in viewport units, keyed by the exact path string, so different spellings of
     * one shape are cached separately.
     */
    public static final HashMap<String, Path> pathCache = new HashMap<>();
    public static final Matrix matrix = new Matrix();

    // Draws SVG path data (24x24 viewport) centred at (cx, cy), scaled to size
    public static void drawIcon(Canvas canvas, String pathData, float cx, float cy, float size, Paint paint) {
        Intrinsics.checkNotNullParameter(pathData, "d");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Maps the 24-unit viewport to size pixels. Size 48 gives scale 2, and the translate by
        // (cx - 24, cy - 24) then puts the scaled box's centre on (cx, cy).
        float scale = size / 24.0f;
        Matrix m = matrix;
        m.reset();
        m.setScale(scale, scale);
        float half = size / 2;
        // postTranslate applies after the scale, so the offset is in pixels, not viewport units.
        m.postTranslate(cx - half, cy - half);
        Path scaled = path;
        scaled.reset();
        Path cachedPath = pathCache.get(pathData);
        if (cachedPath == null) {
            cachedPath = new Path();
            ArrayList<PathParser.PathDataNode> nodeList = new ArrayList<>();
            int count = 0;
            int start = 0;
            int end = 1;
            // Splits pathData into one segment per command letter. Index 0 is taken to be a
            // command, so the scan starts at 1.
            while (end < pathData.length()) {
                // Advance to the next command letter; 'e'/'E' belong to exponents
                for (; end < pathData.length(); end++) {
                    char ch = pathData.charAt(end);
                    // Each product is zero or negative only when ch lies in 'A'..'Z' or 'a'..'z',
                    // so this tests for any ASCII letter.
                    if (((ch - 'Z') * (ch - 'A') <= 0 || (ch - 'z') * (ch - 'a') <= 0) && ch != 'e' && ch != 'E') {
                        break;
                    }
                }
                // For "M12 2L4 8Z" this yields the segments "M12 2" and "L4 8"; the final "Z" is
                // left for the single-letter check after the loop.
                String segment = pathData.substring(start, end).trim();
                if (!segment.isEmpty()) {
                    float[] values;
                    if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                        try {
                            int length = segment.length();
                            // The segment length bounds the number count, since each number takes
                            // at least one character.
                            float[] parsed = new float[length];
                            // Starts at 1 to skip the command letter at index 0.
                            int pos = 1;
                            while (pos < length) {
                                int cursor = pos;
                                boolean exponent = false;
                                boolean point = false;
                                boolean sep = false;
                                boolean restart = false;
                                // Scans one number. Space and comma end it, and restart marks a
                                // '-' or second '.' that belongs to the next number, so "-1-2"
                                // gives -1 and -2, and "0.5.5" gives 0.5 and 0.5.
                                for (; cursor < segment.length(); cursor++) {
                                    char ch = segment.charAt(cursor);
                                    if (ch != ' ') {
                                        if (ch != 'E' && ch != 'e') {
                                            switch (ch) {
                                                case ',':
                                                    exponent = false;
                                                    sep = true;
                                                    break;
                                                case '-':
                                                    // A minus sign starts a new number unless it follows an exponent
                                                    if (cursor != pos && !exponent) {
                                                        exponent = false;
                                                        sep = true;
                                                        restart = true;
                                                        break;
                                                    }
                                                    exponent = false;
                                                    break;
                                                case '.':
                                                    // A second decimal point starts a new number
                                                    if (!point) {
                                                        exponent = false;
                                                        point = true;
                                                        break;
                                                    }
                                                    exponent = false;
                                                    sep = true;
                                                    restart = true;
                                                    break;
                                                default:
                                                    exponent = false;
                                                    break;
                                            }
                                        } else {
                                            // Lets a '-' right after 'e' stay in the number, as in
                                            // "1e-3".
                                            exponent = true;
                                        }
                                    } else {
                                        exponent = false;
                                        sep = true;
                                    }
                                    if (sep) {
                                        break;
                                    }
                                }
                                // Empty tokens from adjacent separators, as with the comma and
                                // space in "1, 2", are skipped.
                                if (pos < cursor) {
                                    parsed[count] = Float.parseFloat(segment.substring(pos, cursor));
                                    count++;
                                }
                                if (restart) {
                                    // With restart set, the separator character begins the next
                                    // number, so it is not skipped.
                                    pos = cursor;
                                } else {
                                    pos = cursor + 1;
                                }
                            }
                            start = end;
                            if (count < 0) {
                                throw new IllegalArgumentException();
                            }
                            if (length < 0) {
                                throw new ArrayIndexOutOfBoundsException();
                            }
                            int copied = Math.min(count, length);
                            // Trims the buffer to the count actually parsed.
                            values = new float[count];
                            System.arraycopy(parsed, 0, values, 0, copied);
                        } catch (NumberFormatException ex) {
                            // Rewrapped with the segment text so the failing command shows in the
                            // message.
                            throw new RuntimeException("error in parsing \"" + segment + '\"', ex);
                        }
                    } else {
                        start = end;
                        // Close-path commands carry no numbers.
                        values = new float[0];
                    }
                    nodeList.add(new PathParser.PathDataNode(segment.charAt(0), values));
                } else {
                    start = end;
                }
                // The next scan starts one past the new segment's command letter.
                end = start + 1;
                count = 0;
            }
            // Adds a trailing one-letter command such as the final 'Z'. A longer last segment was
            // already parsed inside the loop, and an empty string adds no node.
            if (end - start == 1 && start < pathData.length()) {
                nodeList.add(new PathParser.PathDataNode(pathData.charAt(start), new float[0]));
            }
            PathParser.PathDataNode[] nodes = nodeList.toArray(new PathParser.PathDataNode[0]);
            try {
                PathParser.nodesToPath(nodes, cachedPath);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error in parsing ".concat(pathData), ex);
            }
            // Stored only after nodesToPath succeeds, so a bad string is parsed again and throws
            // again on every call.
            pathCache.put(pathData, cachedPath);
        }
        // transform writes into the scratch path and leaves the cached path in viewport units.
        cachedPath.transform(m, scaled);
        canvas.drawPath(scaled, paint);
    }

    /**
     * Centres the icon in rect. size is not fitted to rect's dimensions.
     */
    public static void drawIconInRect(Canvas canvas, String pathData, RectF rect, float size, Paint paint) {
        Intrinsics.checkNotNullParameter(rect, "r");
        Intrinsics.checkNotNullParameter(paint, "paint");
        drawIcon(canvas, pathData, rect.centerX(), rect.centerY(), size, paint);
    }
}
