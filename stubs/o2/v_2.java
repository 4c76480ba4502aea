// Stand-in for kotlinx.coroutines builders (R8 name o2.v_2): r = launch$default, e = coroutineScope.
package o2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class v_2 {
    private v_2() {
    }

    /** launch with default arguments: mask & 1 asks for the default context, mask & 2 for the default start. */
    public static Job r(t_2 scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** coroutineScope */
    public static Object e(Function2 block, U1.c_2 continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
