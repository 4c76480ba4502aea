// Stand-in for androidx.compose.foundation.lazy.LazyItemScope, the receiver of item contents.
package androidx.compose.foundation.lazy;

public final class LazyItemScope {
}
