// Stand-in for androidx.compose.ui.graphics.vector.ImageVector and its Builder, as material icons use them: 24 x 24 viewport paths, shown as a Drawable.
package androidx.compose.ui.graphics.vector;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.SolidColor;

import java.util.ArrayList;
import java.util.List;

public final class ImageVector {
    public static final class Builder {
        private final String name;
        private final ArrayList<List> paths = new ArrayList<>();

        /** As materialIcon(name, autoMirror) makes it: 24 x 24 dp over a 24 x 24 viewport. */
        public Builder(String name, boolean autoMirror) {
            this.name = name;
        }

        /** As materialPath calls it: one path of pathNodes filled with fill. */
        public static void addPath(Builder builder, List pathNodes, SolidColor fill) {
            builder.paths.add(pathNodes);
        }

        public ImageVector build() {
            return new ImageVector(name, paths);
        }
    }

    public final String name;
    final ArrayList<Path> paths = new ArrayList<>();

    ImageVector(String name, List<List> pathNodes) {
        this.name = name;
        for (List nodes : pathNodes) {
            Path path = new Path();
            float[] at = new float[4];
            for (Object node : nodes) ((PathNode) node).addTo(path, at);
            paths.add(path);
        }
    }

    /** The paths filled in argb, scaled from the 24 x 24 viewport to the drawable's bounds. */
    public Drawable drawable(int argb) {
        return new Drawable() {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(Canvas canvas) {
                paint.setColor(argb);
                Matrix matrix = new Matrix();
                matrix.setScale(getBounds().width() / 24f, getBounds().height() / 24f);
                matrix.postTranslate(getBounds().left, getBounds().top);
                for (Path path : paths) {
                    Path scaled = new Path();
                    path.transform(matrix, scaled);
                    canvas.drawPath(scaled, paint);
                }
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter filter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }
}
