// Stand-in for androidx.compose.foundation.layout.RowScope (R8 name s.P_2), the receiver of Button contents.
package s;

public final class P_2 {
}
