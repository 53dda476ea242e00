/*
 * Composes the header of one league section: the title followed by the item count and, when some
 * of those leagues are followed, how many are, then the subtitle on its own line if the header is
 * enabled and a subtitle is set.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A section's header in LeagueGridContent's grid: « title (N, M suivies) », then the subtitle when enabled (the search it answers).
 */
public final class SectionHeaderContent implements Function3<Object, Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final ContextProvider viewModel;
    public final List items;

    public SectionHeaderContent(String title, String subtitle, boolean enabled, ContextProvider viewModel, List items) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The followed set is rebuilt on every composition from the sports query's leagues and
        // matched by id.
        java.util.Set<String> followed = new java.util.HashSet<>();
        for (LeagueItem league : viewModel.getSports().getQuery().leagues) {
            followed.add(league.id);
        }
        // Every item must be a LeagueItem, or the cast throws here.
        long count = items.stream().filter(l -> followed.contains(((LeagueItem) l).id)).count();
        // For example, 5 items with 2 followed give « Football (5, 2 suivie(s)) »; with none
        // followed that part is dropped, giving « Football (5) ».
        SettingsScreens.text(c, title + " (" + items.size() + (count > 0 ? ", " + count + " suivie(s)" : "") + ")");
        if (enabled && subtitle != null) {
            SettingsScreens.text(c, subtitle);
        }
        return Unit.INSTANCE;
    }
}
