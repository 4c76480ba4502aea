// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (R8 name s0.r_2).
package s0;

public interface r_2 {
}
