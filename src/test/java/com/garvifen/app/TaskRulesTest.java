/*
 * Unit-level checks on the task machinery, under Robolectric with the real application, the
 * AlarmManager shadow and the local server. scheduleTask and restoreSchedules are judged by the
 * alarms they leave and the tasks saved in TaskRepository; HlsDownloader by its variant choice,
 * its range resumption and its live playlists; the last test runs RecordingScheduleLambda on the
 * view model's scope. Suspending calls are bridged to Java by blocking, which runs them inside
 * runBlocking and passes the coroutine's continuation as their last argument.
 */
package com.garvifen.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Looper;
import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.MediaSource;
import com.garvifen.app.data.PlayerSettings;
import com.garvifen.app.data.Program;
import com.garvifen.app.data.Repeat;
import com.garvifen.app.data.Task;
import com.garvifen.app.data.TaskStatus;
import com.garvifen.app.data.TaskType;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import unnamed.ChannelInfo;
import unnamed.CoroutineBuilders;
import unnamed.HlsDownloader;
import unnamed.RecordingScheduleLambda;
import unnamed.ScheduleTasks;
import unnamed.ScopeProvider;
import unnamed.TaskRepository;

/** The rules the recordings rest on: the alarm of a task, the restore at start, the downloader, the download schedule. */
@RunWith(RobolectricTestRunner.class)
public class TaskRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric gives each test a fresh application, so the alarm list starts empty in every
     * test.
     */
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    private final standin.StandInServer server = standin.StandInServer.start();

    /**
     * Title equals id, the URL is unreachable and the status is SCHEDULED; only id, type, start,
     * length in minutes, repeat and lead minutes vary.
     */
    private static Task task(String id, TaskType type, long start, int minutes, Repeat repeat, int lead) {
        return new Task(id, type, id, "http://127.0.0.1:1/x.ts", start, minutes, repeat, TaskStatus.SCHEDULED, null, 0L,
                null, null, null, lead, null, false, false);
    }

    private static Object blocking(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws InterruptedException {
        // The block receives the scope and a Continuation; handing that continuation to a suspend
        // function from Java lets runBlocking wait for its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.invoke(scope, cont));
    }

    @Test
    public void scheduleTaskMovesAPastStartToNowTakesTheLeadAndOnlyCancelsWhenNotScheduled() {
        long now = System.currentTimeMillis();
        // A start one minute in the past is moved to about a second from now; the 50 ms delta
        // allows for the time between reading now and the call.
        ScheduleTasks.scheduleTask(app, task("past", TaskType.RECORDING, now - 60_000, 30, Repeat.NONE, 0));
        assertEquals(now + 1000, alarms.getScheduledAlarms().get(0).triggerAtTime, 50);
        Task reminder = task("ahead", TaskType.REMINDER, now + 3_600_000, 30, Repeat.NONE, 10);
        ScheduleTasks.scheduleTask(app, reminder);
        assertEquals(2, alarms.getScheduledAlarms().size());
        // Reminder lead: start at now + 3,600,000 ms minus 10 min (600,000 ms) gives a trigger at
        // now + 3,000,000.
        assertEquals(now + 3_000_000, alarms.getScheduledAlarms().get(1).triggerAtTime);
        // Scheduling the same task again as CANCELLED removes its alarm instead of adding one,
        // leaving only the first.
        ScheduleTasks.scheduleTask(app, Task.copy(reminder, 0L, 0, TaskStatus.CANCELLED, null, null, 65151));
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void restoreSchedulesRearmsTheFutureMovesRepeatsKeepsARunningRecordingAndFailsTheMissed() throws Exception {
        // With now fixed: future is an hour ahead, daily an hour behind, running began 10 min into
        // its 60, and missed began 2 h ago for 60 min, so it ended an hour ago.
        long now = System.currentTimeMillis();
        TaskRepository store = TaskRepository.of(app);
        store.save(task("future", TaskType.REMINDER, now + 3_600_000, 30, Repeat.NONE, 10));
        store.save(task("daily", TaskType.REMINDER, now - 3_600_000, 30, Repeat.DAILY, 0));
        store.save(task("running", TaskType.RECORDING, now - 600_000, 60, Repeat.NONE, 0));
        store.save(task("missed", TaskType.RECORDING, now - 7_200_000, 60, Repeat.NONE, 0));
        blocking((scope, cont) -> ScheduleTasks.restoreSchedules(app, store, (kotlin.coroutines.Continuation) cont));
        // Three alarms: the future reminder, the daily one moved to tomorrow and the recording
        // still in progress; missed gets none.
        assertEquals(3, alarms.getScheduledAlarms().size());
        // A daily repeat moves forward by exactly one day, 86,400,000 ms, from its stored start.
        assertEquals(now - 3_600_000 + 86_400_000, store.get("daily").startTime);
        assertEquals(TaskStatus.SCHEDULED, store.get("running").status);
        assertEquals(TaskStatus.FAILED, store.get("missed").status);
        assertTrue(store.get("missed").statusMessage.startsWith("Manqué"));
    }

    private HlsDownloader downloader(String settingsJson) {
        // Decoded from partial JSON, so keys left out keep their defaults; a deadline of
        // Long.MAX_VALUE keeps the download from being cut on time.
        AppSettings settings = (AppSettings) unnamed.SettingsStoreKt.appJson.decodeFromString((kotlinx.serialization.DeserializationStrategy) PlayerSettings.Companion.serializer(), settingsJson);
        HlsDownloader hls = new HlsDownloader(app, new okhttp3.OkHttpClient(), settings);
        hls.setDeadlineMillis(Long.MAX_VALUE);
        return hls;
    }

    private File download(HlsDownloader hls, String url, File target) throws Exception {
        MediaSource source = new MediaSource("s", null, "s", null, null, null, 0, url, null, null, null, null, null, null, null, 1 << 8);
        // The target lambda returns the same file whatever extension it gets, and the progress
        // callback ignores byte counts.
        return (File) blocking((scope, cont) -> hls.downloadMedia(source, url, Long.MAX_VALUE, ext -> target, bytes -> kotlin.Unit.INSTANCE,
                (kotlin.coroutines.Continuation) cont));
    }

    @Test
    public void hlsDownloaderPicksTheVariantWithinTheHeightLimitAndResumesByRange() throws Exception {
        // The master playlist is fetched with default settings; the variant comes back as written
        // in it, a relative URL, not resolved against the server.
        assertEquals("live.m3u8?h=360", downloader("{\"videoQuality\":\"HD\"}").selectVariantUrl(
                downloader("{}").fetchText(new MediaSource("s"), server.baseUrl() + "/hls/master.m3u8")));
        byte[] whole = Files.readAllBytes(standin.StandInServer.data("test.ts"));
        HlsDownloader hls = downloader("{}");
        hls.setResumable(true);
        File file = File.createTempFile("rec", ".ts");
        // A partial file goes on from its length (206).
        Files.write(file.toPath(), java.util.Arrays.copyOf(whole, 1000));
        // After a 1000-byte partial file, the result equals the whole file only if those bytes
        // were kept and none repeated.
        assertArrayEquals(whole, Files.readAllBytes(download(hls, server.baseUrl() + "/stream/test.ts", file).toPath()));
        // A complete one is done (416).
        assertArrayEquals(whole, Files.readAllBytes(download(hls, server.baseUrl() + "/stream/test.ts", file).toPath()));
        // A server that ignores the range (200) restarts the file.
        Files.write(file.toPath(), java.util.Arrays.copyOf(whole, 1000));
        // This path ignores the range, so appending would repeat the first 1000 bytes; matching
        // the whole file shows the file was started again.
        assertArrayEquals(whole, Files.readAllBytes(download(hls, server.baseUrl() + "/live/u/pass/101.ts", file).toPath()));
    }

    /** The live playlist downloaded off the main thread, the main looper's clock moving meanwhile. */
    private File downloadLive(HlsDownloader hls, File file) throws Exception {
        // supplyAsync runs the blocking download on the common pool while this thread keeps
        // advancing the main looper.
        CompletableFuture<File> done = CompletableFuture.supplyAsync(() -> {
            try {
                return download(hls, server.baseUrl() + "/hls/live.m3u8", file);
            } catch (Exception e) {
                // A Supplier cannot throw checked exceptions, so they are wrapped; get() below
                // then reports them as an ExecutionException.
                throw new IllegalStateException(e);
            }
        });
        // At most 200 rounds of 500 ms of looper time and 20 ms of real sleep; after that get()
        // waits for the download with no more looper time.
        for (int i = 0; i < 200 && !done.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        return done.get();
    }

    @Test
    public void hlsDownloaderStartsALiveStreamAtTheLastThreeSegmentsAndADownloadOfItSavesSegments() throws Exception {
        HlsDownloader hls = downloader("{}");
        // The deadline is read once by downloadMedia, then at each pass and before each segment. Six
        // reads are allowed: a first pass of the last three segments takes four and the next pass
        // one; a first pass of all five would stop at four.
        java.util.concurrent.atomic.AtomicInteger reads = new java.util.concurrent.atomic.AtomicInteger();
        // The counter is shared by both downloads below, which is why it is reset before the
        // second.
        hls.setDeadlineProvider(() -> reads.incrementAndGet() <= 6 ? Long.MAX_VALUE : 0L);
        File file = File.createTempFile("live", ".ts");
        // Deleted so the first download starts with no file at all, not the empty temp file.
        file.delete();
        assertEquals(file, downloadLive(hls, file));
        // MPEG-TS packets are 188 bytes; three segments of 84 or 85 packets each give 252 to 255
        // packets.
        long packets = file.length() / 188;
        assertTrue(String.valueOf(packets), packets >= 3 * 84 && packets <= 3 * 85);
        // A download (resumable) of the same playlist saves its segments too, not the playlist's text.
        hls.setResumable(true);
        reads.set(0);
        file.delete();
        assertEquals(file, downloadLive(hls, file));
        // A transport stream begins with the sync byte 0x47, which a playlist's text does not.
        assertTrue(file.length() >= 188 && Files.readAllBytes(file.toPath())[0] == 0x47);
    }

    @Test
    public void twoProgrammesMakeTwoDownloadsOneSecondApart() {
        Remote remote = new Remote();
        // A minute ahead, so both tasks are in the future when scheduled.
        long base = System.currentTimeMillis() + 60_000;
        CoroutineBuilders.createCoroutineOn(ScopeProvider.scopeOf(remote.activity.viewModel()), null,
                new RecordingScheduleLambda(List.of(new Program("e1", "Épisode 1", "http://h/1.mp4"),
                        new Program("e2", "Épisode 2", "http://h/2.mp4")), remote.activity.viewModel(), false, base,
                        new ChannelInfo("301", "Les Veilleurs"), null), 3);
        // The tasks are read only after settle(), which the test relies on to let the scheduling
        // coroutine run.
        remote.settle();
        List<Task> tasks = remote.activity.viewModel().container.scheduledTasks.getTaskSource().getValue();
        assertEquals(2, tasks.size());
        assertEquals(base, tasks.get(0).startTime);
        // The second programme is placed 1000 ms after the first, so each download gets its own
        // start time.
        assertEquals(base + 1000, tasks.get(1).startTime);
        assertEquals("http://h/2.mp4", tasks.get(1).url);
        assertTrue(remote.screen(), remote.screen().contains("2 téléchargements lancés"));
        // No file path is set at scheduling time.
        assertNull(tasks.get(0).filePath);
    }
}
