// Stand-in: media3's SlowMotionData.Segment: a time range in ms played slowed down by speedDivisor.
package unnamed;

import java.util.Objects;

public final class SlowMotionSegment {
    public final long start;
    public final long end;
    public final int speedDivisor;

    /**
     * This constructor does not check that start comes before end, unlike media3, whose
     * constructor rejects such a range.
     */
    public SlowMotionSegment(long start, long end, int speedDivisor) {
        this.start = start;
        this.end = end;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SlowMotionSegment && start == ((SlowMotionSegment) o).start
                && end == ((SlowMotionSegment) o).end && speedDivisor == ((SlowMotionSegment) o).speedDivisor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end, speedDivisor);
    }

    @Override
    public String toString() {
        return "Segment: startTimeMs=" + start + ", endTimeMs=" + end + ", speedDivisor=" + speedDivisor;
    }
}
