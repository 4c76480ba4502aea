// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (R8 name S.j_2).
package S;

public final class j_2 {
    private j_2() {
    }

    /** rememberComposableLambda: a tracked lambda around block. */
    public static d_2 d(int key, Object block, K.o_2 composer) {
        return new d_2(key, block, true);
    }
}
