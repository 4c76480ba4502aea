// Stand-in for androidx.compose.ui.graphics.Color's Companion constants.
package androidx.compose.ui.graphics;

public final class Color {
    public static final class Companion {
        public static final long Black = ColorKt.Color(0xFF000000);
        public static final long Gray = ColorKt.Color(0xFF888888);
        public static final long LightGray = ColorKt.Color(0xFFCCCCCC);

        private Companion() {
        }
    }

    private Color() {
    }
}
