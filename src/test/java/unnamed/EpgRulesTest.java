package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.EpgAlert;
import com.garvifen.app.data.EpgAlertAction;
import com.garvifen.app.data.EpgRepository;
import com.garvifen.app.data.MediaSource;
import com.garvifen.app.data.Task;
import com.garvifen.app.data.TaskType;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of refreshEpg, loadProgrammes and the guide's refresh coordination. */
@RunWith(RobolectricTestRunner.class)
public class EpgRulesTest {
    /**
     * Starts the local server that serves the xmltv.php guide responses. All guide URLs are built
     * from its base URL.
     */
    final String server = standin.StandInServer.start().baseUrl();
    final EpgRepository epg = new EpgRepository(RuntimeEnvironment.getApplication(), null);
    /**
     * The second channel has no tvg id, so its programmes can only be attached by matching its
     * name.
     */
    final List<MediaSource> channels = List.of(channel("1", "France Info", "franceinfo.fr"),
            channel("2", "FR: Actu Continue HD", null));

    static MediaSource channel(String id, String name, String tvgId) {
        // Fills only the id, name, stream URL and tvg id (the last argument). The rest are
        // placeholders with the content kind fixed to LIVE.
        return new MediaSource(id, "p", name, null, null, null, 0, "http://s/" + id + ".ts",
                com.garvifen.app.data.ContentKind.LIVE, null, java.util.Map.of(), null, null, null, null, tvgId);
    }

    String guide(String query) {
        // Uses the user "u" with password "pass". Tests change the password to get a failing guide
        // URL.
        return server + "/xmltv.php?username=u&password=pass&" + query;
    }

    void refresh(List<String> urls, List<MediaSource> sources, int days) throws InterruptedException {
        // Calls refreshEpg synchronously with the given URLs, sources and day count. The other
        // arguments are fixed: an empty set, "fr" and true.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                EpgRefresherKt.refreshEpg(urls, epg, sources, Set.of(), days, "fr", true, cont));
    }

    int rows(String table) {
        // Counts rows straight from the repository's SQLite database, without going through its
        // in-memory state.
        return (int) android.database.DatabaseUtils.queryNumEntries(epg.database.getReadableDatabase(), table);
    }

    @Test
    public void importMatchesByIdAndNameReportsFailuresAndPrunesRemovedSources() throws Exception {
        // One good URL and one with a wrong password: the status must have exactly one line, and
        // that line reports the HTTP 404.
        refresh(List.of(guide("live=2"), server + "/xmltv.php?username=u&password=wrong"), channels, 3);
        String message = epg.status.getValue().getMessage();
        assertEquals(message, 1, message.split("\n").length);
        assertTrue(message, message.contains("HTTP 404"));
        // Reloads from storage so the lookups below read what the import saved, matched by tvg id
        // for the first channel and by name for the second.
        epg.reload();
        assertTrue(epg.getCurrentProgram(channels.get(0)) != null && epg.getCurrentProgram(channels.get(1)) != null);
        int before = rows("programmes");
        // No guide URL at all: refreshEpg reports the missing source and must not touch the stored
        // programmes.
        refresh(List.of(), channels, 3);
        assertEquals("Aucune source de guide (url-tvg, Xtream ou URL ajoutée)", epg.status.getValue().getMessage());
        assertEquals(before, rows("programmes"));
        // A guide whose channels match none of the sources keeps no programmes. Afterwards only
        // one row is left in epg_sources, so sources not named in this refresh are pruned.
        refresh(List.of(guide("live=1")), List.of(channel("9", "Autre", "autre.fr")), 3);
        assertTrue(epg.status.getValue().getMessage(), epg.status.getValue().getMessage().endsWith("aucune chaîne correspondante"));
        assertEquals(0, rows("programmes"));
        assertEquals(1, rows("epg_sources"));
    }

    /** A programme with credits (nested elements) is read with its title and description, as the others are. */
    @Test
    public void programmesWithCreditsAreImported() throws Exception {
        refresh(List.of(guide("live=1")), channels, 1);
        assertTrue(epg.programmesFor("franceinfo.fr").stream().anyMatch(p ->
                p.title.equals("Le Journal") && "Les titres de l'actualit\u00e9 du jour.".equals(p.description)));
    }

    @Test
    public void onlyProgrammesWithinTheDaysAskedAreKept() throws Exception {
        // The server offers 5 days but only 1 is asked for.
        refresh(List.of(guide("live=1&days=5")), channels, 1);
        // 86 400 000 ms is 24 h, so the horizon is one day from now.
        long horizon = System.currentTimeMillis() + 86_400_000L;
        for (Programme p : epg.programmesFor("franceinfo.fr")) {
            // Each kept programme must start before the horizon and end within the last 6 hours or
            // later.
            assertTrue(p.start < horizon && p.stop > System.currentTimeMillis() - 6 * 3_600_000L);
        }
        // The last programme must end within 3 h of the horizon, so the one-day window is actually
        // filled and not cut short.
        assertTrue(epg.programmesFor("franceinfo.fr").get(epg.programmesFor("franceinfo.fr").size() - 1).stop > horizon - 3 * 3_600_000L);
    }

    @Test
    public void noProgrammeKeepsTheListingShown() throws Exception {
        MainViewModel vm = new EmptyLists((com.garvifen.app.ArchipelApp) RuntimeEnvironment.getApplication());
        ProgrammeListing shown = new ProgrammeListing("x", List.of());
        vm.tvGuide.setValue(shown);
        // Searches for a term that matches no programme, writing into the view model's guide
        // state.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                ProgrammeLoaderKt.loadProgrammes((ContextProvider) vm, "nothing", (androidx.compose.runtime.MutableState) vm.tvGuide, cont));
        // The earlier listing object must stay in place when nothing is found, and the user gets a
        // message instead.
        assertSame(shown, vm.tvGuide.getValue());
        assertEquals("Aucun programme trouvé pour « nothing »", ((MainViewModel.Message) vm.message.getValue()).text());
    }

    @Test
    public void anAlertUnderThreeLettersIsRefusedAndAMatchAfterAnImportSchedulesOnce() throws Exception {
        EmptyLists vm = new EmptyLists((com.garvifen.app.ArchipelApp) RuntimeEnvironment.getApplication());
        FavoriteList actions = new FavoriteList(List.of(EpgAlertAction.values()));
        // " ab " is only two letters once trimmed, so the alert is refused with a message.
        new ActionDispatcher(vm, new KeywordInput(" ab "), actions, 3).invoke(0);
        assertEquals("Au moins 3 lettres", ((MainViewModel.Message) vm.message.getValue()).text());
        // The trailing space is trimmed, and the action at index 2 of the listed actions is stored
        // as RECORD.
        new ActionDispatcher(vm, new KeywordInput("jour "), actions, 3).invoke(2);
        assertEquals("Alerte « jour » ajoutée", ((MainViewModel.Message) vm.message.getValue()).text());
        assertEquals(List.of(new EpgAlert("jour", EpgAlertAction.RECORD)), ((AppSettings) vm.getSettings().getValue()).epgAlerts);
        vm.items.setValue(channels);
        vm.guideUrls.add(guide("live=2"));
        List<Task> tasks = null;
        // Refreshes the guide twice. The task list after the second pass must equal the first, so
        // matching programmes are scheduled once and not on each import.
        for (int i = 0; i < 2; i++) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GuideJobs.refresh(vm, true, cont));
            // Runs the main-looper work that the refresh posted before the tasks are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tasks == null || tasks.equals(vm.getRepository().taskDao.getTaskSource().getValue()));
            tasks = vm.getRepository().taskDao.getTaskSource().getValue();
        }
        assertTrue(tasks.size() > 1);
        for (Task task : tasks) {
            assertTrue(task.title, task.title.toLowerCase().contains("jour") && task.type == TaskType.RECORDING);
        }
        // All tasks have distinct refIds, so no programme got two recordings.
        assertEquals(tasks.size(), tasks.stream().map(t -> t.refId).distinct().count());
    }

    @Test
    public void refreshesAskedDuringOneRunOnceAfterIt() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        CountDownLatch release = new CountDownLatch(1);
        // The first run spins until the latch is released. Later runs return at once, so the
        // counter shows how many runs actually happened.
        SyncState sync = new SyncState(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), (force, cont) -> {
            if (runs.incrementAndGet() == 1) {
                while (release.getCount() > 0) {
                    Thread.onSpinWait();
                }
            }
            return Unit.INSTANCE;
        });
        sync.request(true);
        // Gives the first run time to start on the Default dispatcher before more requests arrive.
        Thread.sleep(200);
        sync.request(false);
        sync.request(false);
        // Requests made while a run is active must not start a run of their own.
        assertEquals(1, runs.get());
        release.countDown();
        Thread.sleep(500);
        // After release, the two waiting requests produce exactly one more run, and no request is
        // left pending.
        assertEquals(2, runs.get());
        assertEquals(0, sync.pendingCount);
    }
}
