// Stand-in for androidx.compose.material3.IconKt: Icon(ImageVector), shown as an ImageView.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconKt {
    private IconKt() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint); a tint of 0 keeps the content colour. */
    public static void Icon(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed) {
        Composer.Node node = composer.emit("icon", modifier);
        node.set("image", image);
        node.set("description", contentDescription);
        if (tint != 0L) node.set("color", tint);
    }
}
