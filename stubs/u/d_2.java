// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (R8 name u.d_2), the receiver of item contents.
package u;

public final class d_2 {
}
