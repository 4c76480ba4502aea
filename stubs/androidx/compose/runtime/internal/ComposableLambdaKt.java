// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /** A tracked lambda around block. */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        // This makes a new lambda each call, whereas Compose remembers one.
        return new ComposableLambdaImpl(key, block, true);
    }
}
