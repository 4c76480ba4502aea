// Stand-in for androidx.compose.foundation.layout.RowScope, the receiver of Button contents.
package androidx.compose.foundation.layout;

public final class RowScope {
}
