// Stand-in for kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner (R8 name w2.b_2), private in kotlinx-coroutines; only its type is used.
package w2;

public final class b_2 {
    private b_2() {
    }
}
