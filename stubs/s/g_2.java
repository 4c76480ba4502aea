// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (R8 name s.g_2): Arrangement.spacedBy(dp).
package s;

public final class g_2 extends b_2 {
    public g_2(float spacing) {
        super(spacing);
    }
}
