/*
 * Holds several lists of Uri-bearing entries and can produce a copy filtered by selections. The
 * constructor collects the Uri of every entry from list2 through list6 into d, dropping repeats
 * and keeping first-seen order. It then stores read-only views of the lists it keeps. a() uses c()
 * to pick entries from e, f and g by selection types 0, 1 and 2, and builds a new instance from
 * them.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class fR extends gR implements PlaylistData {
    public static final fR l;
    public final List d;
    public final List e;
    public final List f;
    public final List g;
    public final jL h;
    public final List i;
    public final Map j;
    public final List k;

    static {
        List list = Collections.EMPTY_LIST;
        // The shared empty instance has an empty name, empty lists, a null jL and an empty map.
        l = new fR("", list, list, list, list, list, list, null, list, false, Collections.EMPTY_MAP, list);
    }

    public fR(String str, List list, List list2, List list3, List list4, List list5, List list6, jL info, List list7, boolean z, Map map, List list8) {
        super(str, list, z);
        ArrayList arrayList = new ArrayList();
        // contains() scans the list, so collecting n Uris costs about n squared comparisons.
        for (int i = 0; i < list2.size(); i++) {
            Uri uri = ((eR) list2.get(i)).a;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
        b(list3, arrayList);
        b(list4, arrayList);
        b(list5, arrayList);
        b(list6, arrayList);
        this.d = Collections.unmodifiableList(arrayList);
        // Unmodifiable views wrap the caller's lists, so later changes to those lists show
        // through.
        this.e = Collections.unmodifiableList(list2);
        Collections.unmodifiableList(list3);
        this.f = Collections.unmodifiableList(list4);
        this.g = Collections.unmodifiableList(list5);
        Collections.unmodifiableList(list6);
        this.h = info;
        // A null list7 stays null rather than becoming an empty list.
        this.i = list7 != null ? Collections.unmodifiableList(list7) : null;
        this.j = Collections.unmodifiableMap(map);
        this.k = Collections.unmodifiableList(list8);
    }

    public static void b(List list, ArrayList arrayList) {
        for (int i = 0; i < list.size(); i++) {
            Uri uri = ((dR) list.get(i)).a;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
    }

    public static ArrayList c(List all, int selectionType, List selections) {
        ArrayList result = new ArrayList(selections.size());
        for (int itemIndex = 0; itemIndex < all.size(); itemIndex++) {
            Object item = all.get(itemIndex);
            for (int selIdx = 0; selIdx < selections.size(); selIdx++) {
                lV0 sel = (lV0) selections.get(selIdx);
                // An item is kept when any selection has the wanted type in e and the item's
                // position in i; the break keeps each item once. Results follow the order of all,
                // so all = [x, y, z] with type-1 selections at 2 and 0 gives [x, z].
                if (sel.e == selectionType && sel.i == itemIndex) {
                    result.add(item);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns a copy that keeps only the entries matching the given selections.
     *
     * @param list the selections to keep.
     * @return the filtered copy.
     */
    @Override
    public final Object a(List list) {
        ArrayList matching = c(this.e, 0, list);
        List list2 = Collections.EMPTY_LIST;
        ArrayList matching1 = c(this.f, 1, list);
        ArrayList matching2 = c(this.g, 2, list);
        // list3 and list6 become empty, so the copy's d holds only the Uris of the kept entries.
        return new fR(this.a, this.b, matching, list2, matching1, matching2, list2, this.h, this.i, this.c, this.j, this.k);
    }
}
