// Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponder.
package androidx.compose.foundation.relocation;

public interface BringIntoViewResponder {
    /** Scrolls so that the rect the function gives is visible; suspends. */
    Object bringChildIntoView(d2.a_2 localRect, U1.c_2 continuation);
}
