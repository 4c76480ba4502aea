// Stand-in for kotlin.coroutines.ContinuationInterceptor (R8 name U1.e_2), the element under key d_2.d.
package U1;

public interface e_2 extends f_2 {
}
