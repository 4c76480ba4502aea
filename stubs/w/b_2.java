// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequester (R8 name w.b_2).
package w;

public interface b_2 {
    /** bringIntoView(rect): a suspend function; a null rect means the whole node. */
    Object a(c0.c_2 rect, kotlin.coroutines.Continuation continuation);
}
