/*
 * Fills a lazy list scope with sort-choice entries in one of two layouts, chosen by the smart
 * flag. In the smart layout it lays the given items out in rows of three. It then works out the
 * sort in effect and adds a headed group of smart sorts, a group of plain sorts and a footer.
 * Otherwise it splits the HubSort entries by their smart flag into two headed groups plus a
 * footer. Both layouts end with the same common footer, and the brush, provider and settings state
 * are passed through to the row objects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.HubSort;
import com.garvifen.app.data.VodSort;

import java.util.ArrayList;
import java.util.List;

public final class ContentListBuilder implements Mapper {
    /**
     * Selects the layout in invoke: true gives the item grid and the VodSort groups, false gives
     * the HubSort groups.
     */
    public final boolean smart;
    public final List items;
    public final int initialIndex;
    /**
     * Explicit sort. When null, the effective sort comes from stateHolder's settings and is chosen
     * by isSeries.
     */
    public final VodSort sort;
    public final boolean isSeries;
    public final Brush settings;
    public final ContextProvider filter;
    /**
     * Holds AppSettings. invoke reads it directly only when sort is null, and it is also handed to
     * the footers and the smart hub rows.
     */
    public final MutableState stateHolder;
    public final String query;
    public final Mapper itemContent;
    public final Mapper sectionContent;

    public ContentListBuilder(boolean smart, List items, int initialIndex, VodSort sort, boolean isSeries, Brush settings,
            ContextProvider filter, MutableState stateHolder, String query, Mapper itemContent, Mapper sectionContent) {
        this.smart = smart;
        this.items = items;
        this.initialIndex = initialIndex;
        this.sort = sort;
        this.isSeries = isSeries;
        this.settings = settings;
        this.filter = filter;
        this.stateHolder = stateHolder;
        this.query = query;
        this.itemContent = itemContent;
        this.sectionContent = sectionContent;
    }

    @Override
    public final Object invoke(Object obj) {
        ListScope scope = (ListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        boolean z = this.smart;
        Brush brush = this.settings;
        ContextProvider provider = this.filter;
        MutableState state = this.stateHolder;
        if (z) {
            List listItems = this.items;
            // With no items, the chunk header and the grid are skipped, but the sort groups still
            // follow.
            if (!listItems.isEmpty()) {
                ListItems.add(scope, null, SectionHeaders.chunkTitle, 3);
                // A NamedPair with a null first part and initialIndex goes ahead of the items, so
                // the grid holds one more entry than the list: 5 items become 6 entries, which
                // make two rows of three.
                Integer indexedValue = this.initialIndex;
                // Three entries per row.
                for (List list : (List<List>) ListOps.chunk(ListOps.concat(Lists.single(new NamedPair(null, indexedValue)), listItems), 3)) {
                    // Each row object carries its entries together with the query, the brush and
                    // the itemContent mapper.
                    ChunkRow chunkRow = new ChunkRow(list, this.query, brush, this.itemContent, 3);
                    ListItems.add(scope, null, new Callbacks(1116516331, chunkRow, true), 3);
                }
            }
            VodSort sort = this.sort;
            boolean isSeries = this.isSeries;
            VodSort vodSort = sort;
            // Fallback: with no explicit sort, seriesSort is used for series and movieSort
            // otherwise; the result is passed to every smart and plain sort row below.
            if (vodSort == null) {
                vodSort = isSeries ? ((AppSettings) state.getValue()).seriesSort : ((AppSettings) state.getValue()).movieSort;
            }
            ListItems.add(scope, null, SectionHeaders.smartSortTitle, 3);
            int i = 0;
            // The four smart sorts are added in this fixed order, and each one gets its position
            // i.
            for (Object obj2 : Lists.of(new VodSort[]{VodSort.ADDED, VodSort.FOR_ME, VodSort.TO_FINISH, VodSort.BEST_YEAR})) {
                int i2 = i + 1;
                // Guards against the running index wrapping past Integer.MAX_VALUE; with four
                // fixed entries it cannot trigger.
                if (i < 0) {
                    Lists.indexOverflow();
                    throw null;
                }
                VodSort vodSort2 = (VodSort) obj2;
                String label;
                switch (vodSort2) {
                    case ADDED:
                        label = Translations.tr("par d\u00e9faut dans chaque groupe");
                        break;
                    case FOR_ME:
                        label = Translations.tr("mes langues, mes genres");
                        break;
                    case TO_FINISH:
                        label = Translations.tr("commenc\u00e9s, pas finis");
                        break;
                    // BEST_YEAR reaches this branch, so its row gets a null label; only the first
                    // three smart sorts carry a translated label.
                    default:
                        label = null;
                        break;
                }
                SmartSortRow smartSortRow = new SmartSortRow(vodSort2, label, vodSort, i, listItems, brush, this.sectionContent, provider, isSeries);
                ListItems.add(scope, null, new Callbacks(714506693, smartSortRow, true), 3);
                i = i2;
            }
            ListItems.add(scope, null, SectionHeaders.sortTitle, 3);
            // Plain sort rows get no index or label, only the option, the effective sort,
            // sectionContent, the provider and isSeries.
            for (VodSort vodSort3 : (List<VodSort>) Lists.of(new VodSort[]{VodSort.YEAR, VodSort.RATING, VodSort.NAME, VodSort.PLAYLIST})) {
                SortRow sortRow = new SortRow(vodSort3, vodSort, this.sectionContent, provider, isSeries, 2);
                ListItems.add(scope, null, new Callbacks(-990911665, sortRow, true), 3);
            }
            // The VOD footer uses SortFooter variant 2, the hub footer variant 1 and the shared
            // footer variant 0.
            ListItems.add(scope, null, SectionHeaders.vodFooterTitle, 3);
            SortFooter footer = new SortFooter(provider, state, 2);
            ListItems.add(scope, null, new Callbacks(-554164632, footer, true), 3);
        } else {
            ListItems.add(scope, null, SectionHeaders.hubSmartTitle, 3);
            // HubSort entries are walked twice, first keeping those whose getSmart is true and
            // then the rest. Each entry lands in exactly one of the two groups, in the order
            // getEntries returns them.
            Iterable entries = HubSort.getEntries();
            ArrayList smartSorts = new ArrayList();
            for (Object obj3 : entries) {
                if (((HubSort) obj3).getSmart()) {
                    smartSorts.add(obj3);
                }
            }
            int i3 = 0;
            for (Object obj4 : smartSorts) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    Lists.indexOverflow();
                    throw null;
                }
                // The index counts only smart entries: if the second HubSort entry is the first
                // smart one, it gets index 0.
                SmartHubRow smartHubRow = new SmartHubRow((HubSort) obj4, i3, brush, provider, state, 2);
                ListItems.add(scope, null, new Callbacks(1373483480, smartHubRow, true), 3);
                i3 = i4;
            }
            ListItems.add(scope, null, SectionHeaders.hubSortTitle, 3);
            Iterable entries2 = HubSort.getEntries();
            ArrayList otherSorts = new ArrayList();
            for (Object obj5 : entries2) {
                if (!((HubSort) obj5).getSmart()) {
                    otherSorts.add(obj5);
                }
            }
            for (Object obj6 : otherSorts) {
                // Non-smart rows are all built with a false flag and the number 18.
                HubSortRow hubSortRow = new HubSortRow((HubSort) obj6, provider, state, false, 18);
                ListItems.add(scope, null, new Callbacks(-1700769842, hubSortRow, true), 3);
            }
            ListItems.add(scope, null, SectionHeaders.hubFooterTitle, 3);
            SortFooter footer2 = new SortFooter(provider, state, 1);
            ListItems.add(scope, null, new Callbacks(-670920815, footer2, true), 3);
        }
        // Added after either branch, so both layouts end with this header and the variant 0
        // footer.
        ListItems.add(scope, null, SectionHeaders.commonFooterTitle, 3);
        SortFooter footer3 = new SortFooter(provider, state, 0);
        ListItems.add(scope, null, new Callbacks(1424344014, footer3, true), 3);
        return Unit.INSTANCE;
    }
}
