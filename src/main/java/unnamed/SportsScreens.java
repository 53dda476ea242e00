/*
 * Composes the sports page, or the channel picker in its place whenever a picker state is set.
 * Page reads the country text, the sport index and the search results held on the view model. It
 * builds the set of followed league ids, the first listed match time per league and the result
 * sections, then hands them all to LeagueGridContent. After the grid it lists the upcoming
 * matches, and each one sets the picker state. Picker builds one ReminderActionHandler for the
 * kind of state it was given and lists the live channels. names, label and when format the text
 * shown on both screens.
 */
package unnamed;

import com.garvifen.app.data.ContentKind;
import com.garvifen.app.data.MediaSource;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/**
 * « Sports » (the root shows it for SportsRoute): a country (text) and a sport (ENTER steps through them),
 * « Rechercher » (LeagueSearchContinuation); the grid of LeagueGridContent: the followed leagues before a
 * search, then the leagues found by sport, and the followed ones not found; then the followed leagues' next
 * matches, ENTER on one opens the channel picker (SetSportEventAction). The picker lists the live channels;
 * picking one runs ReminderActionHandler for what it was opened for. BACK closes it.
 */
public final class SportsScreens {
    /** The sports offered: the label shown and the API's name. */
    static final String[][] SPORTS = {{"Football", "Soccer"}, {"Basketball", "Basketball"}, {"Rugby", "Rugby"},
            {"Tennis", "Tennis"}, {"Handball", "Handball"}, {"Sport automobile", "Motorsport"}};

    /**
     * Static, so every composition of the page passes these same two instances to the grid.
     */
    static final jK firstLeague = new jK();
    static final oK focusManager = new oK();

    private SportsScreens() {
    }

    public static void Page(ContextProvider vm, Composer c) {
        MutableState country = vm.sportsCountry;
        MutableState sport = vm.sportsChoice;
        Object picker = vm.sportsPicker.getValue();
        // BACK is handled only while a picker is open; clearing the state makes the next
        // composition show the page again.
        BackHandlers.backHandler(picker != null, () -> {
            vm.sportsPicker.setValue(null);
            return Unit.INSTANCE;
        }, c, 0, 0);
        // The picker replaces the whole page, and returning here keeps the page's fields from
        // being composed under it.
        if (picker != null) {
            Picker(vm, picker, c);
            return;
        }
        SettingsScreens.text(c, SportsRoute.INSTANCE.title);
        TextFields.field((String) country.getValue(), v -> {
            country.setValue(v);
            return Unit.INSTANCE;
        }, null, Localizer.translate("Pays"), c);
        // The sport state holds an index into SPORTS, so it must stay within 0..5.
        String[] chosen = SPORTS[(Integer) sport.getValue()];
        AppRoot.button(c, Localizer.translate("Sport : {1}", chosen[0]), () -> {
            // Wraps around at the end: from 5 (Sport automobile) the next press gives 0
            // (Football).
            sport.setValue(((Integer) sport.getValue() + 1) % SPORTS.length);
            return Unit.INSTANCE;
        });
        AppRoot.button(c, Localizer.translate("Rechercher"), () -> {
            // Sends the API's name rather than the label, e.g. "Soccer" for Football, with the
            // country as typed.
            SportsKt.searchLeagues(vm, (String) country.getValue(), chosen[1]);
            return Unit.INSTANCE;
        });

        List<LeagueItem> followed = vm.getSports().getQuery().leagues;
        Set<String> marked = new LinkedHashSet<>();
        for (LeagueItem league : followed) {
            marked.add(league.id);
        }
        List<SportEvent> matches = (List<SportEvent>) vm.nextMatches.getValue();
        Map<String, String> nextByLeague = new HashMap<>();
        for (SportEvent match : matches) {
            // putIfAbsent keeps the time of the first match listed for each league, and later
            // matches of that league are ignored.
            nextByLeague.putIfAbsent(match.leagueId, when(match));
        }
        List<LeagueItem> results = (List<LeagueItem>) vm.leagues.getValue();
        List<as0> sections = new ArrayList<>();
        String subtitle = null;
        // Null results mean no search has run yet: there are no sections or subtitle, and the grid
        // receives the chosen sport's API name instead.
        if (results != null) {
            Map<String, List<LeagueItem>> bySport = new LinkedHashMap<>();
            Set<String> found = new LinkedHashSet<>();
            for (LeagueItem league : results) {
                // String.valueOf turns a null detail into "null", so leagues without one are
                // grouped and labelled as "null".
                bySport.computeIfAbsent(String.valueOf(league.detail), k -> new ArrayList<>()).add(league);
                found.add(league.id);
            }
            // LinkedHashMap keeps the sections in the order each sport first appears in the
            // results.
            bySport.forEach((name, leagues) -> sections.add(new as0(label(name), leagues)));
            List<LeagueItem> others = new ArrayList<>();
            // Followed leagues missing from the results go into one last section, so they stay
            // reachable during a search.
            for (LeagueItem league : followed) {
                if (!found.contains(league.id)) {
                    others.add(league);
                }
            }
            if (!others.isEmpty()) {
                sections.add(new as0(Localizer.translate("Ligues suivies"), others));
            }
            subtitle = Localizer.translate(results.isEmpty() ? "Aucune ligue trouvée"
                    : "OK : suivre ou ne plus suivre · OK long : retirer d'une chaîne");
        }
        LazyLists.lazyGrid(null, null, null, null, null, null, null, true,
                new LeagueGridContent(results == null ? chosen[1] : null, results, followed, sections, followed,
                        firstLeague, focusManager, marked, vm.getSports(), vm.sportsPicker, nextByLeague, subtitle,
                        true, vm), c, 0, 0);
        // An empty search result also shows its subtitle below the grid.
        if (results != null && results.isEmpty()) {
            SettingsScreens.text(c, subtitle);
        }

        SettingsScreens.text(c, Localizer.translate("Prochains matchs"));
        if (matches.isEmpty()) {
            // The empty message depends on whether anything is followed at all.
            SettingsScreens.text(c, Localizer.translate(followed.isEmpty() ? "Suivez une ligue pour voir ses matchs."
                    : "Aucun match à venir."));
        }
        for (SportEvent match : matches) {
            // Keyed by match id, so composition follows each match when the list changes order.
            c.startMovableGroup(1701, match.id);
            // The label reads like "sam. 3 mai 20:45 · " followed by the formatted title.
            AppRoot.button(c, when(match) + " \u00b7 " + ContextProvider.formatTitle(match),
                    new SetSportEventAction(match, vm.sportsPicker, 0)::call);
            c.endMovableGroup();
        }
    }

    /** The channel picker: a match's reminder (EventState), or a league (LeagueWrapper) or team (NamedItem) to take off. */
    static void Picker(ContextProvider vm, Object state, Composer c) {
        ReminderActionHandler handler;
        if (state instanceof EventState event) {
            SettingsScreens.text(c, Localizer.translate("Rappel : {1}", ContextProvider.formatTitle(event.event)));
            // whole is read once per composition; the button flips it, and the handler below
            // captures the value read at that time.
            boolean whole = (Boolean) vm.sportsWholeLeague.getValue();
            AppRoot.button(c, Localizer.translate("Toute la ligue sur cette chaîne : {1}",
                    Localizer.translate(whole ? "oui" : "non")), () -> {
                vm.sportsWholeLeague.setValue(!whole);
                return Unit.INSTANCE;
            });
            handler = new ReminderActionHandler(new ReminderWrapper(event.event, whole), vm, vm.sportsPicker);
        } else if (state instanceof LeagueWrapper league) {
            SettingsScreens.text(c, Localizer.translate("Retirer « {1} » d'une chaîne", league.league.name));
            handler = new ReminderActionHandler(vm, league, vm.sportsPicker, 1);
        } else {
            // Any state that is neither EventState nor LeagueWrapper must be a NamedItem that is
            // also an ItemState, or these casts throw ClassCastException.
            SettingsScreens.text(c, Localizer.translate("Retirer « {1} » d'une chaîne", ((NamedItem) state).name));
            handler = new ReminderActionHandler(vm, (ItemState) state, vm.sportsPicker, 0);
        }
        SettingsScreens.text(c, Localizer.translate("Choisir une chaîne"));
        // Maps each channel id to the league or team ids that channel holds.
        Map held = vm.getSports().getQuery().filters;
        for (MediaSource channel : (List<MediaSource>) vm.getItems().getValue()) {
            // Only live channels can be picked.
            if (channel.kind != ContentKind.LIVE) {
                continue;
            }
            c.startMovableGroup(1702, channel.id);
            Object leagues = held.get(channel.id);
            // Channels that already hold something show what they hold after a middle dot.
            AppRoot.button(c, channel.name + (leagues == null ? "" : " \u00b7 " + names(vm, (List) leagues)), () -> {
                handler.map(channel);
                return Unit.INSTANCE;
            });
            c.endMovableGroup();
        }
    }

    /** The names of the followed leagues (or the teams) a channel holds. */
    static String names(ContextProvider vm, List held) {
        List<String> out = new ArrayList<>();
        for (Object id : held) {
            String name = (String) id;
            for (LeagueItem league : vm.getSports().getQuery().leagues) {
                // Each id is matched against every followed league, and an id that matches none
                // keeps its own text. With League1 followed as "Ligue 1", the list ["League1",
                // "Lens"] gives "Ligue 1, Lens".
                if (league.id.equals(id)) {
                    name = league.name;
                }
            }
            out.add(name);
        }
        return String.join(", ", out);
    }

    /** The label of an API sport name (the name itself when it is not offered). */
    static String label(String sportName) {
        for (String[] sport : SPORTS) {
            // The comparison ignores case, so "soccer" and "SOCCER" both give "Football".
            if (sport[1].equalsIgnoreCase(sportName)) {
                return sport[0];
            }
        }
        return sportName;
    }

    static String when(SportEvent match) {
        // startAt is taken as epoch milliseconds and shown in the default time zone, with French
        // day and month names.
        return new SimpleDateFormat("EEE d MMM HH:mm", Locale.FRANCE).format(new Date(match.startAt));
    }
}
