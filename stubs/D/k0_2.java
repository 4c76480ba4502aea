// Stand-in for the bounds provider lambda () -> Rect? of bringChildIntoView (R8 name D.k0_2).
package D;

public interface k0_2 {
    /** The child's bounds (a c0.c_2), or null. */
    Object a();
}
