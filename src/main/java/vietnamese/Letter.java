package vietnamese;

/**
 * One letter of a word being typed: its lower-case base letter, a mark code (0 none, 1 circumflex,
 * 2 breve, 3 horn, 4 stroke, as addMark reads it) and whether it is shown upper-case.
 */
public final class Letter {
    public final char ch;
    public int mark;
    public final boolean upper;

    public Letter(char ch, int mark, boolean upper) {
        this.ch = ch;
        this.mark = mark;
        this.upper = upper;
    }
}
