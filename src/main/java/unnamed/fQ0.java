/*
 * Iterates the entries that follow one index e of an eQ0. iterator() calls gQ0.f() when the
 * source's r differs from the i captured at construction, then hands EN a range read from the
 * source's b array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class fQ0 implements Iterable, QY {
    public final eQ0 b;
    public final int e;
    public final int i;

    public fQ0(eQ0 source, int i, int i2) {
        this.b = source;
        this.e = i;
        this.i = i2;
    }

    /**
     * Returns an iterator over the elements of this Iterable.
     */
    @Override
    public final Iterator iterator() {
        eQ0 source = this.b;
        int i = source.r;
        int i2 = this.i;
        if (i != i2) {
            gQ0.f();
        }
        HashMap hashMap = source.t;
        l4 anchor = null;
        int i3 = this.e;
        if (hashMap != null) {
            if (source.q) {
                Bp.c("use active SlotWriter to crate an anchor for location instead");
            }
            if (i3 >= 0 && i3 < source.e) {
                ArrayList arrayList = source.s;
                int j = gQ0.e(arrayList, i3, source.e);
                if (j >= 0) {
                    anchor = (l4) arrayList.get(j);
                }
            }
            if (anchor != null) {
                KN info = (KN) hashMap.get(anchor);
            }
        }
        // Each index owns five ints in b, and the range runs from e + 1 to e plus the fourth of
        // them: for e = 2 it reads b[13], and a value of 4 there gives bounds 3 and 6.
        return new EN(source, i3 + 1, i3 + source.b[(i3 * 5) + 3]);
    }
}
