/*
 * Holds one speed-test result as an immutable value with field-by-field equality, hashing and a
 * readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A previously measured connection-speed test.
 */
public final class PastSpeedTest {
    public final long at;
    public final double down;
    public final double up;
    public final long latency;
    public final String list;
    public final String verdict;

    public PastSpeedTest(long j, double d, double d2, long j2, String str, String str2) {
        this.at = j;
        this.down = d;
        this.up = d2;
        this.latency = j2;
        this.list = str;
        this.verdict = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PastSpeedTest)) {
            return false;
        }
        PastSpeedTest past = (PastSpeedTest) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==;
        // list and verdict may both be null in this comparison.
        return this.at == past.at && Double.compare(this.down, past.down) == 0 && Double.compare(this.up, past.up) == 0 && this.latency == past.latency && Intrinsics.areEqual(this.list, past.list) && Intrinsics.areEqual(this.verdict, past.verdict);
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and delegates list to
        // HashSupport.mix. verdict.hashCode() is called directly, so a null verdict throws
        // NullPointerException here even though equals accepts it.
        return this.verdict.hashCode() + HashSupport.mix(this.list, (Long.hashCode(this.latency) + ((Double.hashCode(this.up) + ((Double.hashCode(this.down) + (Long.hashCode(this.at) * 31)) * 31)) * 31)) * 31, 31);
    }

    public final String toString() {
        // The text starts with "Past(" rather than the class name.
        StringBuilder sb = new StringBuilder("Past(at=");
        sb.append(this.at);
        sb.append(", down=");
        sb.append(this.down);
        sb.append(", up=");
        sb.append(this.up);
        sb.append(", latency=");
        sb.append(this.latency);
        sb.append(", list=");
        sb.append(this.list);
        sb.append(", verdict=");
        return Text.appendClose(sb, this.verdict, ")");
    }
}
