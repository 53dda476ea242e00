/*
 * Drives whole recording and reminder flows through Remote's step, focus and screen calls, then
 * checks the saved tasks, the screen text and the AlarmManager shadow. The helpers replay key
 * sequences: toGuide loads a three-channel playlist and refreshes the guide before reaching Guide,
 * and toTasks opens Enregistrements by its label. Each test reads get(0) of scheduledTasks' task
 * source, so it expects its own task to come first. The last test also starts standin.Samba so
 * that a recording can target a share.
 */
package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garvifen.app.data.MediaSource;
import com.garvifen.app.data.Repeat;
import com.garvifen.app.data.Task;
import com.garvifen.app.data.TaskStatus;
import com.garvifen.app.data.TaskType;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recordings and reminders from the start: scheduled as the guide and the player do, then the alarms, the service and « Enregistrements ». */
@RunWith(RobolectricTestRunner.class)
public class TaskJobTest {
    /** From the first category of the home's entry bar to Enregistrements (after Guide). */
    /** The entry bar's Enregistrements, found by its label (after a wait the empty hub's « ＋ Listes » has the focus). */
    private static void toTasks(Remote remote) {
        // Going by the label keeps the helper working whichever button has the focus.
        remote.focus("Enregistrements");
        remote.step("key ENTER");
    }

    private static void steps(Remote remote, String... lines) {
        for (String line : lines) {
            remote.step(line);
        }
    }

    private static MediaSource channel(Remote remote) {
        // The URL is built from remote.server's base URL, so it points at the server this Remote
        // started.
        return new MediaSource("101", null, "France Info", null, null, null, 1,
                remote.server.baseUrl() + "/live/u/pass/101.ts", null, null, null, null, null, null, null, 1 << 8);
    }

    static void times(Remote remote, String line, int n) {
        for (int i = 0; i < n; i++) {
            remote.step(line);
        }
    }

    /** From the start: Listes › the stand-in list (3 channels), Réglages › « Actualiser le guide », then the bar's Guide. */
    static void toGuide(Remote remote) {
        // Seven RIGHTs go from the first category to Listes (StartTest reaches Sources with six);
        // the wait gives the playlist three seconds to load before BACK.
        times(remote, "key DPAD_RIGHT", 7);
        steps(remote, "key ENTER", "key ENTER", "key DPAD_DOWN", "text \"$SERVER/list.m3u?live=3\"", "key DPAD_DOWN",
                "key DPAD_DOWN", "key ENTER", "wait 3", "key BACK");
        // Every press count here depends on the current order of the entry bar and the settings
        // rows; a new button or row shifts them all.
        times(remote, "key DPAD_RIGHT", 5);
        remote.step("key ENTER");
        times(remote, "key DPAD_DOWN", 5);
        remote.step("key ENTER");
        times(remote, "key DPAD_DOWN", 5);
        steps(remote, "key ENTER", "wait 3", "key BACK", "key BACK");
        times(remote, "key DPAD_RIGHT", 8);
    }

    /** In the guide: Rappel on the next programme, Enregistrer on the one now on; the recording ends done, the reminder fires. */
    @Test
    public void fromTheGuideAReminderFiresAndARecordingIsDone() {
        Remote remote = new Remote();
        toGuide(remote);
        steps(remote, "key ENTER", "key DPAD_RIGHT", "key DPAD_RIGHT", "key ENTER", "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER");
        // The reminder is the only task so far, so it is the first entry of the task source.
        Task reminder = remote.activity.viewModel().container.scheduledTasks.getTaskSource().getValue().get(0);
        assertTrue(remote.screen(), remote.screen().contains("Rappel programmé : " + reminder.title));
        steps(remote, "key DPAD_RIGHT", "key ENTER", "key DPAD_DOWN", "key ENTER", "wait 3");
        // Milliseconds until the reminder fires: start minus the lead, minus now and remote.ahead.
        // For a start 30 min away, a 10 min lead and ahead 0, due is 1,200,000 ms and the wait
        // 1202 s; the extra 2 s covers the rounding down of due / 1000.
        long due = reminder.startTime - reminder.reminderMinutes * 60_000L - System.currentTimeMillis() - remote.ahead;
        remote.step("wait " + (due / 1000 + 2));
        assertTrue(remote.screen(), remote.screen().contains("Rappel : " + reminder.title));
        remote.step("key BACK");
        times(remote, "key DPAD_RIGHT", 9);
        remote.step("key ENTER");
        // The recording's line is matched without its title, which comes from the guide's
        // programme.
        assertTrue(remote.screen(), remote.screen().contains(reminder.title + " · Rappel · Terminé"));
        assertTrue(remote.screen(), remote.screen().contains(" · Enregistrement · Terminé · "));
    }

    @Test
    public void recordingTheLiveChannelEndsDoneWithItsFileAndCancellingDropsTheAlarm() {
        Remote remote = new Remote();
        remote.activity.viewModel().startRecording(channel(remote));
        steps(remote, "wait 4");
        // Polls up to 20 more seconds, so a slow or failed download ends in the assertion below,
        // which shows its statusMessage, instead of hanging.
        for (int i = 0; i < 20 && remote.activity.viewModel().container.scheduledTasks.getTaskSource().getValue().get(0)
                .status != TaskStatus.DONE; i++) {
            steps(remote, "wait 1");
        }
        Task done = remote.activity.viewModel().container.scheduledTasks.getTaskSource().getValue().get(0);
        assertEquals(done.statusMessage, TaskStatus.DONE, done.status);
        // DONE alone is not enough: the file the task names must hold data.
        assertTrue(new File(done.filePath).length() > 0);
        // A second recording an hour ahead stays scheduled, so it holds the one alarm counted
        // below.
        remote.activity.viewModel().scheduleTask(TaskType.RECORDING, "Le Débat", channel(remote),
                System.currentTimeMillis() + 3_600_000, 60, Repeat.NONE, "p2");
        toTasks(remote);
        // The done recording's file name starts with the channel name and an underscore.
        assertTrue(remote.screen(), remote.screen().contains("France Info · Enregistrement · Terminé · France Info_"));
        assertEquals(1, shadowOf(remote.activity.getApplication().getSystemService(android.app.AlarmManager.class)).getScheduledAlarms().size());
        // Cancelling the scheduled task from the list must both show it as Annulé and remove its
        // alarm.
        steps(remote, "key DPAD_DOWN", "key ENTER", "key DPAD_DOWN", "key ENTER", "wait 1");
        assertTrue(remote.screen(), remote.screen().contains("Le Débat · Enregistrement · Annulé"));
        assertTrue(shadowOf(remote.activity.getApplication().getSystemService(android.app.AlarmManager.class)).getScheduledAlarms().isEmpty());
    }

    @Test
    public void aRecordingIntoAShareIsCopiedToTheNas() throws Exception {
        standin.Samba samba = standin.Samba.start();
        Remote remote = new Remote();
        String share = samba.baseUrl() + "/enregistrements";
        // The decoded JSON sets only recordingStorage, and the lambda ignores s, so every other
        // setting goes back to its default.
        remote.activity.viewModel().container.settingsStore.update(s -> (com.garvifen.app.data.AppSettings)
                unnamed.SettingsStoreKt.appJson.decodeFromString((kotlinx.serialization.DeserializationStrategy)
                        com.garvifen.app.data.PlayerSettings.Companion.serializer(), "{\"recordingStorage\":\"" + share
                        + "/Journal\"}"));
        remote.activity.viewModel().startRecording(channel(remote));
        steps(remote, "wait 4");
        for (int i = 0; i < 20 && remote.activity.viewModel().container.scheduledTasks.getTaskSource().getValue().get(0)
                .status != TaskStatus.DONE; i++) {
            steps(remote, "wait 1");
        }
        Task done = remote.activity.viewModel().container.scheduledTasks.getTaskSource().getValue().get(0);
        assertEquals(done.statusMessage, TaskStatus.DONE, done.status);
        // The task's path points into the share's Journal folder; the copy itself is checked on
        // the server's directory below.
        assertTrue(done.filePath, done.filePath.startsWith(share + "/Journal/France"));
        File copy = samba.dir.resolve("enregistrements/Journal").toFile().listFiles()[0];
        // An exact byte count, so a partial copy fails.
        assertEquals(63544, copy.length());
    }
}
