// Stand-in for androidx.compose.ui.text.font.FontWeight and the Companion weights that the code uses.
package androidx.compose.ui.text.font;

public final class FontWeight {
    public static final class Companion {
        public static final FontWeight SemiBold = new FontWeight(600);
        public static final FontWeight Medium = new FontWeight(500);

        private Companion() {
        }
    }

    public final int weight;

    private FontWeight(int weight) {
        this.weight = weight;
    }
}
