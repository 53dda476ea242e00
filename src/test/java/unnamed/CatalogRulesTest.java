/*
 * Exercises the playlist layer: M3U parsing, collecting guide URLs from stored sources, cache
 * staleness, the expiry checker, alert timeouts, refresh on resume, and the group settings
 * fallback. Timed tests advance Robolectric's main looper with idle, so the delays are virtual.
 * The resume test also sleeps in real time so that work on other threads can finish between idles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import com.garvifen.app.ArchipelApp;
import com.garvifen.app.data.ContentKind;
import com.garvifen.app.data.MediaSource;
import com.garvifen.app.data.SourceType;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the playlists rest on: the M3U reader, the guide URLs, staleness, expiry, alerts, resume. */
@RunWith(RobolectricTestRunner.class)
public class CatalogRulesTest {
    /**
     * One local server per test instance. The expiry and resume tests point their sources at its
     * base URL.
     */
    private final standin.StandInServer server = standin.StandInServer.start();

    /**
     * A fresh view model on the Robolectric application for each call.
     */
    private EmptyLists viewModel() {
        return new EmptyLists((ArchipelApp) RuntimeEnvironment.getApplication());
    }

    /**
     * Advances the main looper's clock by millis and runs every task that falls due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void m3uReaderTakesAttributesOptionsKindsAndGuides() {
        // The header holds two guide URLs in one comma-separated url-tvg attribute. The first
        // entry carries every tvg attribute and two EXTVLCOPT options. The second is a film with a
        // year in its title. The third is an episode written S01 E02 with no attributes.
        M3uPlaylist list = M3uReader.parse("#EXTM3U url-tvg=\"http://a/g.xml, http://b/g.xml\"\n"
                + "#EXTINF:-1 tvg-id=\"tf1.fr\" tvg-name=\"TF1\" tvg-logo=\"http://l/1.png\" tvg-chno=\"7\" group-title=\"FR | Info, Sport\",TF1 HD\n"
                + "#EXTVLCOPT:http-user-agent=Box/1.0\n#EXTVLCOPT:http-referrer=http://r/\nhttp://h/live/u/p/1.ts\n"
                + "#EXTINF:-1 group-title=\"EN | Movies\",The Road (2018)\nhttp://h/movie/u/p/2.mp4\n"
                + "#EXTINF:-1,Show S01 E02\nhttp://h/series/u/p/3.mp4\n", "src");
        // The url-tvg value is split at the comma and trimmed into two URLs.
        assertEquals(List.of("http://a/g.xml", "http://b/g.xml"), list.epgUrls);
        MediaSource tf1 = list.items.get(0);
        assertEquals("TF1 HD", tf1.name);
        assertEquals("tf1.fr", tf1.tvgId);
        assertEquals("http://l/1.png", tf1.imageUrl);
        // tvg-chno 7 becomes the number in meta.
        assertEquals(7, (int) tf1.meta.number);
        // The quoted group title is kept whole, comma included.
        assertEquals("FR | Info, Sport", tf1.groupTitle);
        assertEquals("Box/1.0", tf1.userAgent);
        assertEquals("http://r/", tf1.referer);
        assertEquals("src", tf1.getSourceId());
        MediaSource film = list.items.get(1);
        // The /movie/ path gives MOVIE, the (2018) title gives the year, and the EN before | in
        // the group gives the language.
        assertEquals(ContentKind.MOVIE, film.kind);
        assertEquals(2018, (int) film.info.year);
        assertEquals("EN", film.info.language);
        // The options attach only to the entry they precede, so the film has no user agent.
        assertNull(film.userAgent);
        MediaSource episode = list.items.get(2);
        assertEquals(ContentKind.SERIES, episode.kind);
        // The parent id joins the source id, series and the title before the season marker.
        assertEquals("src:series:Show", episode.parentId);
        // Text without the #EXTM3U header fails with a LoadFailure in the PROVIDER state.
        try {
            M3uReader.parse("<html>", "src");
            throw new AssertionError("no #EXTM3U");
        } catch (Exception e) {
            assertSame(ErrorState.PROVIDER, ((LoadFailure) e).state);
        }
    }

    @Test
    public void epgSourcesAreXtreamGuidesAndTheUrlTvgOfLists() throws Exception {
        File dir = Files.createTempDirectory("lists").toFile();
        SourceStore store = new SourceStore(dir);
        store.add("X", SourceType.XTREAM, "host:8080/get.php?x=1", "a&b", "p w");
        store.add("L", SourceType.M3U_URL, "http://h/l.m3u", "", "");
        store.add("L2", SourceType.M3U_URL, "http://h/l2.m3u", "", "");
        // The .epg files beside the store hold guide URLs for the two M3U sources, one per line.
        Files.writeString(new File(dir, "L.epg").toPath(), "http://g/1.xml\n\nhttp://g/2.xml\n");
        Files.writeString(new File(dir, "L2.epg").toPath(), "http://g/1.xml\n");
        List<String> urls = (List<String>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> EpgSourceLoaderKt.loadEpgSources(store, cont));
        assertEquals(List.of("http://host:8080/xmltv.php?username=a%26b&password=p+w", "http://g/1.xml",
                "http://g/2.xml"), urls);
    }

    @Test
    public void aCacheIsStaleWhenMissingOrOlderThanTheSettingAndNeverWithZero() {
        // Arguments are cache time, hours and now. With no cache it is always stale, even at 0.
        // With 0 hours an existing cache is never stale. Otherwise exactly 24 hours old counts as
        // stale and 23 does not.
        long now = 1_000_000_000_000L;
        long hour = 3_600_000L;
        assertTrue(Catalogue.isStale(null, 24, now));
        assertTrue(Catalogue.isStale(null, 0, now));
        assertTrue(Catalogue.isStale(now - 24 * hour, 24, now));
        assertFalse(Catalogue.isStale(now - 23 * hour, 24, now));
        assertFalse(Catalogue.isStale(now - 1000 * 24 * hour, 0, now));
    }

    /** The checker, 20 s after start, alerts for accounts expiring within 7 days (or past), not later ones. */
    @Test
    public void expiryCheckerAlertsWithinSevenDays() {
        EmptyLists vm = viewModel();
        // Per the assertions below, exp3 expires in 3 days, expired is already past, and exp10
        // lies beyond the 7-day window.
        for (String user : new String[] {"exp3", "exp10", "expired"}) {
            vm.getSourceRepository().add(user, SourceType.XTREAM, server.baseUrl(), user, "pass");
        }
        CatalogueJobs.start(vm);
        // At 19 s the checker has not run, so there are no alerts. Two more seconds pass its 20 s
        // delay.
        idle(19_000);
        assertTrue(vm.expiryAlerts.getValue().isEmpty());
        idle(2_000);
        List<ChoiceEntry<String, Long>> alerts = vm.expiryAlerts.getValue();
        // exp10 is left out, and the others keep the order they were added in.
        assertEquals(List.of("exp3", "expired"), alerts.stream().map(e -> e.first).toList());
        // height holds the expiry time, and 3 days ahead renders as "expire dans 3 j".
        assertEquals("expire dans 3 j", CatalogueJobs.expiryText(alerts.get(0).height, System.currentTimeMillis()));
        // The checker also raises an app alert naming the account.
        assertTrue(vm.alert.getValue().message.contains("exp3"));
    }

    @Test
    public void alertsClearAfterThirtyOrFifteenSecondsUnlessReplaced() {
        EmptyLists vm = viewModel();
        // An alert of kind "alert" lasts 30 s: still shown at 29 s, gone at 30 s.
        AppAlert alert = new AppAlert("alert", "a");
        vm.showAlert(alert);
        idle(29_000);
        assertSame(alert, vm.alert.getValue());
        idle(1_000);
        assertNull(vm.alert.getValue());
        AppAlert info = new AppAlert("info", "b");
        // An "info" alert lasts 15 s. Replacing it at 10 s restarts the clock for the newer one,
        // so at 15 s in total the newer alert still shows and the older one's timer must not clear
        // it.
        vm.showAlert(info);
        idle(10_000);
        AppAlert newer = new AppAlert("info", "c");
        vm.showAlert(newer);
        idle(5_000);
        assertSame(newer, vm.alert.getValue());
        // 15 s after it was shown, the newer alert clears.
        idle(10_000);
        assertNull(vm.alert.getValue());
    }

    @Test
    public void onResumeRefreshesTheSourcesNotLoadedYet() throws Exception {
        EmptyLists vm = viewModel();
        // The query asks for 2 live, 1 film and 0 series items, matching the counts checked below.
        vm.getSourceRepository().add("L", SourceType.M3U_URL, server.baseUrl() + "/list.m3u?live=2&films=1&series=0", "", "");
        LifecycleObserverAdapter observer = new LifecycleObserverAdapter(0, vm);
        // Pausing loads nothing, so the revision stays 0.
        observer.m(null, Lifecycle.Event.ON_PAUSE);
        idle(100);
        assertEquals(0, (int) vm.revision.getValue());
        observer.m(null, Lifecycle.Event.ON_RESUME);
        // Waits up to about 5 s of real time for the revision to move, idling the looper between
        // sleeps.
        for (int i = 0; i < 100 && vm.revision.getValue() == 0; i++) {
            idle(50);
            Thread.sleep(50);
        }
        SourceStatus status = vm.sourceStatus.getValue().values().iterator().next();
        assertEquals(2, status.channels);
        assertEquals(1, status.films);
        // Two channels plus one film make three items.
        assertEquals(3, vm.items.getValue().size());
    }

    /** GroupResolver: a missing, bad or empty list gives the one « Principal » group; the selection defaults to "default". */
    @Test
    public void groupsFallBackToPrincipal() throws Exception {
        // Settings backed by a fresh temporary file. The preferences object below is handed to the
        // resolver directly.
        GroupSettings settings = GroupSettings.of(Files.createTempFile("groups", ".preferences_pb").toFile());
        java.util.ArrayList<Object> out = new java.util.ArrayList<>();
        kotlinx.coroutines.flow.FlowCollector<Object> next = (value, cont) -> {
            out.add(value);
            return kotlin.Unit.INSTANCE;
        };
        androidx.datastore.preferences.core.MutablePreferences prefs = androidx.datastore.preferences.core.PreferencesFactory.createMutable();
        // Four states in turn: key unset, malformed JSON, an empty array, and one valid group.
        for (String json : new String[] {null, "not json", "[]", "[{\"id\":\"k\",\"name\":\"Kids\",\"order\":1,\"pinned\":true,\"limit\":60}]"}) {
            if (json != null) {
                prefs.set(settings.getGroupsKey(), json);
            }
            // With 0 as the third argument the resolver emits the group list. With 1, below, it
            // emits the selected group id.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new GroupResolver(next, settings, 0).emit(prefs, cont));
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new GroupResolver(next, settings, 1).emit(prefs, cont));
        List<Group> principal = List.of(new Group("default", "Principal", 0, false, 120));
        // The first three states each fall back to the single Principal group with order 0, not
        // pinned, limit 120.
        assertEquals(List.of(principal, principal, principal, List.of(new Group("k", "Kids", 1, true, 60)), "default"), out);
    }
}
