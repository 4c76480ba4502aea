// Stand-in for kotlin.coroutines.Continuation (R8 name U1.c_2).
package U1;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
