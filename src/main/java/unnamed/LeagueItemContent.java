package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One league of LeagueGridContent's grid (item index of items): « ✓ name » when followed (marked), its sport
 * (in the flat grid, layout 0, when it is not the selection; the sectioned grid's header names it) and its next match (extras, by league id).
 * ENTER follows or unfollows it in the sports store (firstState); a long ENTER on a followed league opens the
 * channel picker (secondState) to take it off a channel. The first item of the flat grid takes itemHandler.
 */
public final class LeagueItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final String selection;
    public final List otherItems;
    public final jK itemHandler;
    public final oK secondaryHandler;
    public final Set marked;
    public final Fl0 firstState;
    public final Fl0 secondState;
    public final Map extras;
    public final int layout;

    public LeagueItemContent(List items, String selection, List otherItems, jK itemHandler, oK secondaryHandler,
            Set marked, Fl0 firstState, Fl0 secondState, Map extras, int layout) {
        this.items = items;
        this.selection = selection;
        this.otherItems = otherItems;
        this.itemHandler = itemHandler;
        this.secondaryHandler = secondaryHandler;
        this.marked = marked;
        this.firstState = firstState;
        this.secondState = secondState;
        this.extras = extras;
        this.layout = layout;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        LeagueItem league = (LeagueItem) items.get((Integer) index);
        boolean followed = marked.contains(league.id);
        ModifierChain modifier = ModifierChain.clickable(null, () -> {
            firstState.setValue(SportsEdits.toggle(league, followed).invoke(firstState.getValue()));
            return Unit.INSTANCE;
        }, followed ? () -> {
            secondState.setValue(new LeagueWrapper(league));
            return Unit.INSTANCE;
        } : null);
        if (layout == 0 && (Integer) index == 0 && itemHandler != null) {
            modifier = modifier.with(new ModifierChain.FocusRequest(itemHandler));
        }
        c.startLayout(modifier);
        StringBuilder label = new StringBuilder(followed ? "\u2713 " : "").append(league.name);
        if (league.detail != null && layout == 0 && !league.detail.equals(selection)) {
            label.append(" \u00b7 ").append(league.detail);
        }
        Object next = extras.get(league.id);
        if (next != null) {
            label.append(" \u00b7 ").append(next);
        }
        SettingsScreens.text(c, label.toString());
        c.endNode();
        return Unit.INSTANCE;
    }
}
