// Stand-in for kotlin.ranges.IntProgressionIterator (invented name progressions.ProgressionIterator).
package progressions;

import kotlin.ranges.IntProgressionIterator;

public final class ProgressionIterator {
    private final IntProgressionIterator iterator;
    public boolean hasNext;

    public ProgressionIterator(int first, int last, int step) {
        this.iterator = new IntProgressionIterator(first, last, step);
        this.hasNext = iterator.hasNext();
    }

    public Object next() {
        int value = iterator.nextInt();
        hasNext = iterator.hasNext();
        return value;
    }
}
