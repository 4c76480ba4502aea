// Stand-in for kotlinx.coroutines.internal.ThreadState (R8 name t2.v_2), private in kotlinx-coroutines; only its type is used.
package t2;

public final class v_2 {
    private v_2() {
    }
}
