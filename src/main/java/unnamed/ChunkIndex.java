/*
 * Seek table built from parallel per-chunk arrays of sizes, byte offsets, durations and start
 * times. All four arrays are expected to share the length taken from sizes. The index returned by
 * ArraySearch.floorIndex gives the first seek point, and the next chunk's start gives a second
 * point when there is one.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekTable {
    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final long totalDurationUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        this.length = sizes.length;
        // The total is the last chunk's start plus its duration. Starts 0 and 1000 with durations
        // 1000 and 1500 give 2500, and no chunks give 0.
        if (length > 0) {
            this.totalDurationUs = durationsUs[length - 1] + timesUs[length - 1];
        } else {
            this.totalDurationUs = 0L;
        }
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        long[] timesUs = this.timesUs;
        int index = ArraySearch.floorIndex(timesUs, timeUs, true);
        long firstTimeUs = timesUs[index];
        SeekPosition first = new SeekPosition(firstTimeUs, this.offsets[index]);
        // Example: with starts 0, 1000 and 2000, if the search returns index 1 for a request of
        // 1500, the points are 1000 and 2000. A request equal to the found start, or one that
        // lands on the last chunk, yields the same point twice.
        if (firstTimeUs >= timeUs || index == this.length - 1) {
            return new SeekPointPair(first, first);
        }
        return new SeekPointPair(first, new SeekPosition(this.timesUs[index + 1], this.offsets[index + 1]));
    }

    @Override
    public final long getDurationUs() {
        return this.totalDurationUs;
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
