// Stand-in for androidx.compose.ui.text.font.FontWeight (R8 name J0.k_2): h is SemiBold, i is Medium.
package J0;

public final class k_2 {
    public static final k_2 h = new k_2(600);
    public static final k_2 i = new k_2(500);

    public final int weight;

    private k_2(int weight) {
        this.weight = weight;
    }
}
