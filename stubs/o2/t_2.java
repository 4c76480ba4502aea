// Stand-in for kotlinx.coroutines.CoroutineScope (R8 name o2.t_2).
package o2;

public interface t_2 extends kotlinx.coroutines.CoroutineScope {
}
