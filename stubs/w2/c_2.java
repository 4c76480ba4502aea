// Stand-in for kotlinx.coroutines.sync.MutexImpl (R8 name w2.c_2); e is unlock(owner).
package w2;

public class c_2 extends kotlinx.coroutines.sync.MutexImpl {
    public c_2(boolean locked) {
        super(locked);
    }

    public final void e(Object owner) {
        unlock(owner);
    }
}
