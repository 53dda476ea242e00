/*
 * Comparator over String keys that orders them by the values stored for them in the held
 * LinkedHashMap: Long values for variant 0 and Double values for any other variant. Each key is
 * looked up again on every comparison.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;

public final class LinkedMapComparator implements Comparator {
    public final int variant;
    public final LinkedHashMap values;

    public LinkedMapComparator(LinkedHashMap linkedHashMap, int i) {
        this.variant = i;
        this.values = linkedHashMap;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        switch (this.variant) {
            case 0:
                String str = (String) other;
                Long l = (Long) this.values.get(str);
                // Keys absent from the map, or mapped to null, count as 0. The other key's value
                // is passed first, so, assuming compareValues follows natural order, the result is
                // reversed. With a=5 and b=2, compare(a, b) compares 2 with 5, placing a before b,
                // larger values first.
                long j = 0;
                long longValue = l != null ? l.longValue() : 0L;
                Long firstLong = (Long) this.values.get((String) obj);
                if (firstLong != null) {
                    j = firstLong.longValue();
                }
                return CompareUtils.compareValues(Long.valueOf(longValue), Long.valueOf(j));
            default:
                String key = (String) other;
                Double d = (Double) this.values.get(key);
                double secondValue = d != null ? d.doubleValue() : 0.0d;
                Double firstDouble = (Double) this.values.get((String) obj);
                double firstValue = firstDouble != null ? firstDouble.doubleValue() : 0.0d;
                return CompareUtils.compareValues(Double.valueOf(secondValue), Double.valueOf(firstValue));
        }
    }
}
