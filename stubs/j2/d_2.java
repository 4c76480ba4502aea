// Stand-in for kotlin.ranges.IntRange / IntProgression (R8 name j2.d_2); d is first, e is last.
package j2;

public final class d_2 extends kotlin.ranges.IntProgression {
    public final int d;
    public final int e;

    public d_2(int first, int last, int step) {
        super(first, last, step);
        this.d = getFirst();
        this.e = getLast();
    }
}
