// Stand-in for the bounds provider lambda () -> Rect? of bringChildIntoView.
package D;

public interface k0_2 {
    /** The child's bounds (a Rect), or null. */
    Object a();
}
