// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (R8 name s.b_2): the space between children, in dp.
package s;

public class b_2 {
    public final float spacing;

    b_2(float spacing) {
        this.spacing = spacing;
    }
}
