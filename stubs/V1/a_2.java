// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (R8 name V1.a_2).
package V1;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {
    }
}
