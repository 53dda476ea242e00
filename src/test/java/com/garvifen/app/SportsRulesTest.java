/*
 * Checks two rules of the sports code: a league search by country and sport, run through
 * LeagueSearchContinuation with a fresh SportsDbClient, and the reminder title
 * ContextProvider.formatTitle builds from an event. The server is started in a static initializer,
 * so it is up before the first test makes a client.
 */
package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import unnamed.ContextProvider;
import unnamed.LeagueItem;
import unnamed.LeagueSearchContinuation;
import unnamed.SportEvent;
import unnamed.SportsDbClient;

/** The league search's parameters against the sports stand-in, and the reminder's title. */
public class SportsRulesTest {
    static {
        standin.StandInServer.start();
    }

    /**
     * Each call makes a new OkHttpClient and SportsDbClient, so searches share no client state.
     */
    private static List<LeagueItem> search(String country, String sport) {
        return (List<LeagueItem>) new LeagueSearchContinuation(new SportsDbClient(new okhttp3.OkHttpClient()), country,
                sport, null).n(kotlin.Unit.INSTANCE);
    }

    @Test
    public void aCountryWithASpaceIsFoundAndAnUnknownOneGivesNoLeague() {
        // A country name with a space must give exactly one league, with its sport in detail.
        List<LeagueItem> found = search("Costa Rica", "Soccer");
        assertEquals(1, found.size());
        assertEquals("Liga FPD", found.get(0).name);
        assertEquals("Soccer", found.get(0).detail);
        // An unknown country gives an empty list, not null or an exception.
        assertTrue(search("Atlantide", "Soccer").isEmpty());
        assertEquals("Top 14", search("France", "Rugby").get(0).name);
    }

    @Test
    public void theReminderTitleNamesTheTeamsAndTheLeagueElseTheEventTitle() {
        SportEvent match = new SportEvent("1", "4334", "Ligue 1", "Lyon", "Lille", "Lyon vs Lille", 0L, null, null,
                false, null, null, null, List.of(), null, null, "Soccer", null, null);
        // With both teams set, the title is the two names joined by an en dash (U+2013), then the
        // league in parentheses.
        assertEquals("Lyon \u2013 Lille (Ligue 1)", ContextProvider.formatTitle(match));
        SportEvent race = new SportEvent("2", "4370", "", "", "", "Grand Prix de Monaco", 0L, null, null,
                false, null, null, null, List.of(), null, null, "Motorsport", null, null);
        // Empty league and team strings make formatTitle fall back to the event's own title.
        assertEquals("Grand Prix de Monaco", ContextProvider.formatTitle(race));
    }
}
