// Stand-in for kotlin.Pair<Int, Int> (invented name span.VowelSpan): [start, end) of a vowel run.
package span;

public final class VowelSpan {
    public final int start;
    public final int end;

    public VowelSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
