/*
 * Checks SearchTask.matches through a helper that reduces each result to its id, so results are
 * compared as ordered id lists. Live, series and movie items are all searched by name alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.garvifen.app.data.ContentKind;
import com.garvifen.app.data.MediaSource;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The search's matching (SearchTask): by name, without case or accents, all kinds; a blank query finds nothing. */
public class SearchRulesTest {
    private static MediaSource item(String id, String name, ContentKind kind) {
        return new MediaSource(id, "p", name, null, null, "G", 0, "http://h/" + id, kind, null, null, null, null, null,
                null, 0);
    }

    private static List<String> found(List<MediaSource> items, String query) {
        List<String> ids = new ArrayList<>();
        for (MediaSource m : SearchTask.matches(items, query)) {
            ids.add(m.id);
        }
        return ids;
    }

    @Test
    public void aQueryMatchesNamesWithoutCaseOrAccentsAndABlankOneNothing() {
        List<MediaSource> items = List.of(item("a", "Télé Étoile", ContentKind.LIVE), item("b", "TELE Matin", ContentKind.LIVE),
                item("c", "Les Veilleurs S01 E02", ContentKind.SERIES), item("d", "Élan (2020)", ContentKind.MOVIE));
        // Both "Télé" and "TELE" match "tele", and they come back in input order.
        assertEquals(List.of("a", "b"), found(items, "tele"));
        assertEquals(List.of("a"), found(items, "ÉTOILE"));
        // Accents in the query are ignored too: "télé é" matches "Télé Étoile" but not "TELE
        // Matin".
        assertEquals(List.of("a"), found(items, "télé é"));
        assertEquals(List.of("c"), found(items, "VeIll"));
        assertEquals(List.of("d"), found(items, "elan"));
        // A query of only spaces counts as blank, so no item matches.
        assertEquals(List.of(), found(items, "  "));
        assertEquals(List.of(), found(items, ""));
    }
}
