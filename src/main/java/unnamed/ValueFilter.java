package unnamed;

import java.util.Comparator;

/**
 * R8's merged comparators of the form "by a key". Kind 25: the given comparator, then the entry
 * names case-insensitively (a file listing); kinds 9 to 11 (the hub's tiles by score or by being
 * live) compare the keys the given function maps each item to, highest first (compareByDescending);
 * the other kinds compare them lowest first (Kotlin's compareBy).
 */
public final class ValueFilter implements Comparator {
    public final int kind;
    public final Object by;

    public ValueFilter(int kind, Object by) {
        this.kind = kind;
        this.by = by;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 25) {
            int first = ((Comparator) by).compare(a, b);
            return first != 0 ? first : new EntrySortKey(27).compare(a, b);
        }
        kotlin.jvm.functions.Function1 key = (kotlin.jvm.functions.Function1) by;
        if (kind >= 9 && kind <= 11) {
            return ValueComparisons.compareValues((Comparable) key.invoke(b), (Comparable) key.invoke(a));
        }
        return ValueComparisons.compareValues((Comparable) key.invoke(a), (Comparable) key.invoke(b));
    }
}
