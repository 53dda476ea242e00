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

    /** Also the outlined call of the Sources screen's folder list (SourceBrowser). */
    public static void browse(ContextProvider vm, java.util.List entries, Object network, String title, int scrollIndex,
            Mapper open, Mapper choose, Credentials server, Mapper play, boolean photoPicking, Mapper photoPick,
            Integer photoCount, Ap composer, int changed, int defaults) {
        SourceBrowser.browse(vm, entries, network, title, scrollIndex, open, choose, server, play, photoPicking, photoPick,
                photoCount, composer, changed, defaults);
    }
}

