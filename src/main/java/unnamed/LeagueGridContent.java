/*
 * Fills a lazy vertical grid with league cells, using one of two layouts chosen on each call of
 * a(). The constructor only captures the fourteen values that a() later reads. When a selection is
 * set and there are no results, the flat items list becomes a single block of item cells.
 * Otherwise every section contributes a header cell followed by its own item cells. Every item
 * cell gets a LeagueItemContent with the same handlers, marked set, states and extras; only the
 * list it covers differs, and the last argument is 0 for the flat block and 1 for sections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LeagueGridContent implements VL {

    public final String selection;
    public final List results;
    public final List items;
    public final List sections;
    public final List otherItems;
    public final jK itemHandler;
    public final oK secondaryHandler;
    public final Set marked;
    public final Fl0 firstState;
    public final Fl0 secondState;
    public final Map extras;
    public final String subtitle;
    public final boolean enabled;
    public final ContextProvider viewModel;

    public LeagueGridContent(String str, List list, List list2, List list3, List list4, jK jKVar, oK oKVar, Set set, Fl0 fl0, Fl0 fl02, Map map, String str2, boolean z, ContextProvider sportsViewModel) {
        this.selection = str;
        this.results = list;
        this.items = list2;
        this.sections = list3;
        this.otherItems = list4;
        this.itemHandler = jKVar;
        this.secondaryHandler = oKVar;
        this.marked = set;
        this.firstState = fl0;
        this.secondState = fl02;
        this.extras = map;
        this.subtitle = str2;
        this.enabled = z;
        this.viewModel = sportsViewModel;
    }

    @Override
    public final Object a(Object obj) {
        w10 wrapLazyVerticalGrid = (w10) obj;
        Intrinsics.checkNotNullParameter(wrapLazyVerticalGrid, "$this$WrapLazyVerticalGrid");
        // Both conditions must hold for the flat layout; with no selection, or with results
        // present, the sections drive the grid and the items field is not read.
        if (this.selection != null && this.results == null) {
            wrapLazyVerticalGrid.e(this.items.size(), new ItemKeyLambda(10, new GridLambda(21), this.items), new ItemIndexLambda(this.items, 22), new lo(699646206, new LeagueItemContent(this.items, this.selection, this.otherItems, this.itemHandler, this.secondaryHandler, this.marked, this.firstState, this.secondState, this.extras, 0), true));
        } else {
            // One header item per section, followed by the section's items.
            for (as0 section : (List<as0>) this.sections) {
                String title = (String) section.b;
                List items = (List) section.e;

                // The header key is "h:" plus the section title, so a section titled Europe gets
                // key "h:Europe"; the header content also receives that section's items.
                H10.h(wrapLazyVerticalGrid, Text.concat("h:", title), new GridLambda(22), new lo(-806429143, new SectionHeaderContent(title, this.subtitle, this.enabled, this.viewModel, items), true), 4);
                wrapLazyVerticalGrid.e(items.size(), new ItemKeyLambda(11, new GridLambda(23), items), new ItemIndexLambda(items, 23), new lo(699646206, new LeagueItemContent(items, this.selection, this.otherItems, this.itemHandler, this.secondaryHandler, this.marked, this.firstState, this.secondState, this.extras, 1), true));
            }
        }
        return Unit.INSTANCE;
    }
}
