/*
 * Holds a list of slow-motion segments as a metadata item and, at construction, passes
 * ArgChecks.checkArgument whether any segment starts before the previous one ends. getBuffer and
 * getFormat return null and configure does nothing; equality, hash code and text depend only on
 * the segment list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SlowMotionTrack implements MetadataItem {
    public final ArrayList segments;

    public SlowMotionTrack(ArrayList segments) {
        this.segments = segments;
        // An empty list counts as not overlapping; a null list throws NullPointerException here.
        boolean overlapping = segments.isEmpty();
        if (overlapping) {
            overlapping = false;
        } else {
            Iterator iterator = segments.iterator();
            long previousEnd = ((SlowMotionSegment) iterator.next()).end;
            while (iterator.hasNext()) {
                SlowMotionSegment segment = (SlowMotionSegment) iterator.next();
                // Touching segments pass: an end of 100 followed by a start of 100 is allowed,
                // while a start of 50 is not. Each segment is compared only against the end of the
                // one before it.
                if (segment.start < previousEnd) {
                    overlapping = true;
                    break;
                }
                previousEnd = segment.end;
            }
        }
        // Each segment must start no earlier than the previous one ends.
        ArgChecks.checkArgument(!overlapping);
    }

    @Override
    public final byte[] getBuffer() {
        return null;
    }

    @Override
    public final TrackFormat getFormat() {
        return null;
    }

    @Override
    public final void configure(MediaInfoBuilder builder) {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SlowMotionTrack.class != o.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionTrack) o).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }
}
