package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.Task;
import com.garvifen.app.data.TaskStatus;
import com.garvifen.app.data.TaskType;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.EmptyLists;
import unnamed.ItemDetails;

/** The player's overlays from the start: the reminders' prompt, the channel list, the info banner and the record panel. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = {PlainSurfaceView.class, StandInPixelCopy.class})
public class PlayerOverlayJobTest {
    private static void steps(Remote remote, String... lines) {
        for (String line : lines) {
            remote.step(line);
        }
    }

    private static long now(Remote remote) {
        return System.currentTimeMillis() + remote.ahead;
    }

    private static String hour(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.FRANCE).format(new Date(millis));
    }

    /**
     * Moves right along the guide's focused row to the first programme whose reminder falls due after
     * notBefore, sets its « Rappel » and gives the time it falls due.
     */
    private static long remind(Remote remote, long notBefore) {
        long lead = ((AppSettings) remote.activity.viewModel().getSettings().getValue()).matchReminder * 60_000L;
        for (int i = 0; i < 8; i++) {
            remote.step("key DPAD_RIGHT");
            Matcher m = Pattern.compile("> \\[(\\d\\d):(\\d\\d) ").matcher(remote.screen());
            assertTrue(remote.screen(), m.find());
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(now(remote));
            at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(1)));
            at.set(Calendar.MINUTE, Integer.parseInt(m.group(2)));
            at.set(Calendar.SECOND, 0);
            at.set(Calendar.MILLISECOND, 0);
            // The guide shows hours only: more than 12 h away, a programme is of the day before or after.
            long start = at.getTimeInMillis() + (at.getTimeInMillis() < now(remote) - 43_200_000L ? 86_400_000L
                    : at.getTimeInMillis() > now(remote) + 43_200_000L ? -86_400_000L : 0);
            if (start - lead > notBefore) {
                steps(remote, "key ENTER", "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER");
                return start - lead;
            }
        }
        throw new AssertionError(remote.screen());
    }

    private static String id(EmptyLists vm, int number) {
        return vm.items.getValue().stream().filter(i -> i.number == number).findFirst().get().id;
    }

    /** Waits until the reminder of the channel (the last one stored) has fallen due. */
    private static Task waitForReminder(Remote remote, String channelId) {
        Task reminder = null;
        for (Task task : remote.activity.viewModel().getRepository().taskDao.getTaskSource().getValue()) {
            reminder = task.type == TaskType.REMINDER && channelId.equals(task.channelId)
                    && task.status == TaskStatus.SCHEDULED ? task : reminder;
        }
        long due = reminder.startTime - reminder.reminderMinutes * 60_000L - now(remote);
        remote.step("wait " + (Math.max(0, due / 1000) + 2));
        return reminder;
    }

    /**
     * A reminder set in the guide on channel 2, then channel 1 played from it: INFO shows the programme on now until
     * it clears; the blue key's channel list tunes channel 2, OK twice shows it again, BACK closes it; back on channel 1,
     * the reminder's prompt « Plus tard » brings it back five minutes later, « Regarder » then tunes its channel;
     * the red key records the channel playing (another channel's recording opens no panel), and again opens the
     * panel that stops it.
     */
    @Test
    public void promptChannelListInfoAndRecordPanel() {
        Remote remote = new Remote();
        EmptyLists vm = remote.activity.viewModel();
        TaskJobTest.toGuide(remote);
        steps(remote, "key ENTER", "key DPAD_DOWN");
        remind(remote, now(remote) + 180_000L);
        assertTrue(remote.screen(), remote.screen().contains("> [France Info]"));
        steps(remote, "key DPAD_RIGHT", "key ENTER", "key ENTER", "wait 2");
        assertEquals("1 France Info", PlayerJobTest.title(vm));

        com.garvifen.app.data.MediaSource one = (com.garvifen.app.data.MediaSource) vm.currentMedia.getValue();
        ItemDetails on = vm.getRepository().getEpg().getCurrentProgram(one);
        steps(remote, "key INFO");
        assertTrue(remote.screen(), remote.screen().contains(" · " + on.getTitle() + " · " + hour(on.startMs) + " – "
                + hour(on.endMs) + " · " + on.synopsis));
        steps(remote, "wait 6");
        assertFalse(remote.screen(), remote.screen().contains(hour(on.startMs) + " – "));

        steps(remote, "key PROG_BLUE");
        assertTrue(remote.screen(), remote.screen().contains("> [1 · France Info · " + on.getTitle() + "]"));
        steps(remote, "key DPAD_DOWN", "key ENTER", "wait 1");
        assertEquals("2 Actu Continue", PlayerJobTest.title(vm));
        assertFalse(remote.screen(), remote.screen().contains("[1 · France Info"));
        steps(remote, "key ENTER", "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("> [2 · Actu Continue · "));
        steps(remote, "key BACK");
        assertFalse(remote.screen(), remote.screen().contains("[1 · France Info"));
        assertEquals(unnamed.PlaybackScreen.INSTANCE, vm.currentScreen());
        steps(remote, "key CHANNEL_DOWN");
        assertEquals("1 France Info", PlayerJobTest.title(vm));

        Task reminder = waitForReminder(remote, id(vm, 2));
        assertTrue(remote.screen(), remote.screen().contains("2 · Actu Continue · " + reminder.title + " · "
                + hour(reminder.startTime) + " · ▸ Regarder"));
        steps(remote, "key DPAD_RIGHT", "key DPAD_RIGHT");
        assertTrue(remote.screen(), remote.screen().contains("▸ Plus tard"));
        // The app's clock is the wall clock (the waits move the alarms' clock only): the reminder is due five
        // minutes after it, to the minute.
        long asked = System.currentTimeMillis();
        steps(remote, "key ENTER");
        assertFalse(remote.screen(), remote.screen().contains("▸"));
        assertTrue(remote.screen(), remote.screen().contains("Rappel programmé : " + reminder.title));
        Task again = waitForReminder(remote, id(vm, 2));
        assertEquals(reminder.startTime, again.startTime);
        long due = again.startTime - again.reminderMinutes * 60_000L - asked;
        assertTrue(String.valueOf(due), due >= 300_000L && due < 360_000L);
        assertTrue(remote.screen(), remote.screen().contains("2 · Actu Continue · " + reminder.title + " · "
                + hour(reminder.startTime) + " · ▸ Regarder"));
        steps(remote, "key ENTER");
        assertFalse(remote.screen(), remote.screen().contains("▸"));
        assertEquals("2 Actu Continue", PlayerJobTest.title(vm));

        steps(remote, "key PROG_RED", "wait 2");
        assertEquals(vm.currentMedia.getValue(), vm.recording.getValue());
        steps(remote, "key CHANNEL_DOWN", "key PROG_RED");
        assertTrue(remote.screen(), remote.screen().contains("Enregistrement programmé : France Info"));
        assertFalse(remote.screen(), remote.screen().contains("[Arrêter l'enregistrement]"));
        steps(remote, "wait 2", "key PROG_RED");
        assertTrue(remote.screen(), remote.screen().contains("> [Arrêter l'enregistrement]"));
        steps(remote, "key ENTER");
        assertNull(vm.recording.getValue());
        for (int i = 0; i < 20 && vm.getRepository().taskDao.getTaskSource().getValue().stream()
                .anyMatch(t -> t.type == TaskType.RECORDING && t.status != TaskStatus.DONE); i++) {
            steps(remote, "wait 1");
        }
        List<Task> tasks = vm.getRepository().taskDao.getTaskSource().getValue();
        assertEquals(2, tasks.stream().filter(t -> t.type == TaskType.RECORDING && t.status == TaskStatus.DONE).count());
    }
}
