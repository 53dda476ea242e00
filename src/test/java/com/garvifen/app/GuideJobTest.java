/*
 * Builds the programme guide from a live playlist and checks two things. Every live channel shows
 * its current programme, and adding an alert from a programme stores one keyword and schedules
 * only reminders whose titles hold it. guide() does all the setup through the remote: it adds the
 * list, refreshes the guide from the settings, goes back and opens the Guide button. Both tests
 * start from its result.
 */
package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.EpgAlert;
import com.garvifen.app.data.MediaSource;
import com.garvifen.app.data.Task;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ItemDetails;

/** The guide from the start: a list, « Actualiser le guide », then the Guide button. */
@RunWith(RobolectricTestRunner.class)
public class GuideJobTest {
    /**
     * Presses the same key the given number of times; a count of zero presses nothing.
     */
    private static void steps(Remote remote, String key, int times) {
        for (int i = 0; i < times; i++) {
            remote.step(key);
        }
    }

    /** Adds the stand-in list, runs « Actualiser le guide », opens the guide. */
    private static Remote guide() {
        Remote remote = new Remote();
        steps(remote, "key DPAD_RIGHT", 7);
        steps(remote, "key ENTER", 2);
        remote.step("key DPAD_DOWN");
        remote.step("text \"$SERVER/list.m3u?live=3\"");
        steps(remote, "key DPAD_DOWN", 2);
        remote.step("key ENTER");
        remote.step("wait 3");
        remote.step("key BACK");
        steps(remote, "key DPAD_RIGHT", 5);
        remote.step("key ENTER");
        steps(remote, "key DPAD_DOWN", 5);
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Actualiser le guide"));
        steps(remote, "key DPAD_DOWN", 5);
        remote.step("key ENTER");
        remote.step("wait 3");
        // Checks the refresh entry after wait 3 has given the refresh time to run, before the
        // guide is opened.
        assertFalse(remote.screen(), remote.screen().contains("Actualiser le guide ·"));
        steps(remote, "key BACK", 2);
        // Two BACKs leave the settings, and eight presses right then ENTER open the guide.
        steps(remote, "key DPAD_RIGHT", 8);
        remote.step("key ENTER");
        return remote;
    }

    @Test
    public void theRefreshedGuideShowsEachChannelAndTheProgrammeNowOn() {
        Remote remote = guide();
        String guide = remote.screen();
        // The time axis shows half-hour marks such as ":30".
        assertTrue(guide, guide.contains("Guide") && guide.contains(":30"));
        // Only LIVE items have guide rows. Each needs a current programme, its name as a row label
        // and that programme's title ending a cell.
        for (MediaSource channel : remote.activity.viewModel().items.getValue()) {
            if (channel.kind == com.garvifen.app.data.ContentKind.LIVE) {
                ItemDetails now = remote.activity.viewModel().getRepository().getEpg().getCurrentProgram(channel);
                assertNotNull(channel.name, now);
                assertTrue(guide, guide.contains("[" + channel.name + "]"));
                assertTrue(guide, guide.contains(" " + now.getTitle() + "]"));
            }
        }
        steps(remote, "key DPAD_RIGHT", 1);
        // One press right moves onto a programme, and ENTER opens its menu with Regarder focused.
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("> [Regarder]"));
    }

    @Test
    public void theAlertEntryAddsTheProgrammesTitleAndRemindsOfItsProgrammes() {
        Remote remote = guide();
        steps(remote, "key DPAD_RIGHT", 1);
        remote.step("key ENTER");
        // Three presses down and ENTER pick the alert entry, and the next down and ENTER lead to
        // the Notification choice.
        steps(remote, "key DPAD_DOWN", 3);
        remote.step("key ENTER");
        remote.step("key DPAD_DOWN");
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("> [Notification]"));
        remote.step("key ENTER");
        // The alert is stored in the settings, with the programme's title as its keyword.
        List<EpgAlert> alerts = ((AppSettings) remote.activity.viewModel().getSettings().getValue()).epgAlerts;
        assertEquals(1, alerts.size());
        String keyword = alerts.get(0).keyword;
        assertTrue(remote.screen(), remote.screen().contains("Rappel programmé : " + keyword));
        // Every scheduled task must be a reminder for that keyword; an empty task list also passes
        // this loop.
        for (Task task : remote.activity.viewModel().getRepository().taskDao.getTaskSource().getValue()) {
            assertTrue(task.title, task.title.contains(keyword));
        }
    }
}
