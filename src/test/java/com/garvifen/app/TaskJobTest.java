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
    /** From the first category of the home's entry bar to Enregistrements. */
    private static final String[] TO_TASKS = {"key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT",
        "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key ENTER"};

    private static void steps(Remote remote, String... lines) {
        for (String line : lines) {
            remote.step(line);
        }
    }

    private static MediaSource channel(Remote remote) {
        return new MediaSource("101", null, "France Info", null, null, null, 1,
                remote.server.baseUrl() + "/live/u/pass/101.ts", null, null, null, null, null, null, null, 1 << 8);
    }

    @Test
    public void aReminderFiresAfterWaitAndIsListedDone() {
        Remote remote = new Remote();
        remote.activity.viewModel().scheduleTask(TaskType.REMINDER, "Journal de 20h", channel(remote),
                System.currentTimeMillis() + 3000, 30, Repeat.NONE, "p1");
        remote.settle();
        assertTrue(remote.screen(), remote.screen().contains("Rappel programmé : Journal de 20h"));
        steps(remote, "wait 3");
        assertTrue(remote.activity.viewModel().container.scheduledTasks.getTaskSource().getValue() + remote.screen(), remote.screen().contains("Rappel : Journal de 20h"));
        steps(remote, TO_TASKS);
        assertTrue(remote.screen(), remote.screen().contains("Journal de 20h · Rappel · Terminé"));
    }

    @Test
    public void recordingTheLiveChannelEndsDoneWithItsFileAndCancellingDropsTheAlarm() {
        Remote remote = new Remote();
        remote.activity.viewModel().startRecording(channel(remote));
        steps(remote, "wait 4");
        Task done = remote.activity.viewModel().container.scheduledTasks.getTaskSource().getValue().get(0);
        assertEquals(done.statusMessage, TaskStatus.DONE, done.status);
        assertTrue(new File(done.filePath).length() > 0);
        remote.activity.viewModel().scheduleTask(TaskType.RECORDING, "Le Débat", channel(remote),
                System.currentTimeMillis() + 3_600_000, 60, Repeat.NONE, "p2");
        steps(remote, TO_TASKS);
        assertTrue(remote.screen(), remote.screen().contains("France Info · Enregistrement · Terminé · France Info_"));
        assertEquals(1, shadowOf(remote.activity.getApplication().getSystemService(android.app.AlarmManager.class)).getScheduledAlarms().size());
        steps(remote, "key DPAD_DOWN", "key ENTER", "key DPAD_DOWN", "key ENTER", "wait 1");
        assertTrue(remote.screen(), remote.screen().contains("Le Débat · Enregistrement · Annulé"));
        assertTrue(shadowOf(remote.activity.getApplication().getSystemService(android.app.AlarmManager.class)).getScheduledAlarms().isEmpty());
    }
}
