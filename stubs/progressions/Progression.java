// Stand-in for kotlin.ranges.IntProgression (invented name progressions.Progression), read through its fields.
package progressions;

import kotlin.ranges.IntProgression;

public final class Progression {
    public final int first;
    public final int last;
    public final int step;

    public Progression(IntProgression progression) {
        this.first = progression.getFirst();
        this.last = progression.getLast();
        this.step = progression.getStep();
    }
}
