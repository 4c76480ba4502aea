// Stand-in for kotlinx.coroutines.ThreadContextElement (R8 name o2.m0_2), a coroutine context element.
package o2;

public interface m0_2 extends U1.f_2 {
}
