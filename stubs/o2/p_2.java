// Stand-in for kotlinx.coroutines.CoroutineDispatcher (R8 name o2.p_2), a continuation interceptor.
package o2;

public abstract class p_2 implements U1.e_2 {
}
