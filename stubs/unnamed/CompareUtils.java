// Shim: Kotlin's kotlin.comparisons (compareValues, compareBy) under a renamed holder.
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class CompareUtils {
    private CompareUtils() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ValueComparisons.compareValues(a, b);
    }

    public static Comparator comparatorOf(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
