// Stand-in for androidx.compose.foundation.layout.RowScope (R8 name RowScope), the receiver of Button contents.
package androidx.compose.foundation.layout;

public final class RowScope {
}
