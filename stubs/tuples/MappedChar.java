// Stand-in for kotlin.Triple (invented name tuples.MappedChar): base letter, mark, tone.
package tuples;

public final class MappedChar {
    public final Object base;
    public final Object mark;
    public final Object position;

    public MappedChar(Object base, Object mark, Object position) {
        this.base = base;
        this.mark = mark;
        this.position = position;
    }
}
