/*
 * Built-in theme catalogue and the location of the image used by the photo theme. themes is fixed
 * at class load as an eight-entry list in the order the constructors appear, and only the last
 * entry has photo set.
 */
package app.keyboard;

import android.content.Context;

import java.io.File;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// ===== Themes =====
public abstract class Themes {
    public static final List<Theme> themes;
    public static Pair<Long, android.graphics.Bitmap> pair;

    static {
        // Arguments follow the Theme constructor order; negative colour values are ints with the
        // top alpha bit set.
        themes = CollectionsKt.listOf(new Theme[]{new Theme("light", "Sáng", -1775637, -1, -3551530, -3814702, -14671580, -9736072, -920588, -12828605, -15043608, 855638016, false), new Theme("dark", "Tối", -14737116, -12828861, -10854813, -13815756, -1249809, -6643546, -14276565, -2433824, -7686920, 1711276032, false), new Theme("blue", "Xanh dương", -15374912, 872415231, 1728053247, 536870911, -1, -855638017, -15906911, -1, -5317, 570425344, false), new Theme("pink", "Hồng", -476208, -1, -749647, -809536, -11920340, -6529933, -203540, -7860657, -2614432, 570425344, false), new Theme("green", "Xanh lá", -13730510, 872415231, 1728053247, 520093696, -1, -855638017, -14983648, -1, -5317, 570425344, false), new Theme("purple", "Tím", -12245088, 872415231, 1728053247, 520093696, -1, -855638017, -13558894, -1, -10929, 570425344, false), new Theme("black", "Đen AMOLED", -16777216, -15066598, -12566464, -15790321, -1, -7697782, -16777216, -2039584, -11549705, 0, false), new Theme("photo", "Ảnh của bạn", -13619152, 1090519039, -2130706433, 637534208, -1, -570425345, 1711276032, -1, -5317, 855638016, true)});
    }

    public static File themePhotoFile(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Only builds the path in the app's internal files directory. Nothing is read or created,
        // so the file may not exist yet.
        return new File(ctx.getFilesDir(), "theme_photo.jpg");
    }
}
