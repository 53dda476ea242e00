package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.Task;
import com.garvifen.app.data.TaskStatus;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Réglages › Enregistrements › « Emplacement des enregistrements »: a saved share is offered, and a recording lands on it. */
@RunWith(RobolectricTestRunner.class)
public class RecordingStorageJobTest {
    /** The guest share « enregistrements » is added in Sources, chosen as the location; a recording from the guide is copied there. */
    @Test
    public void aRecordingFromTheGuideLandsOnTheChosenShare() throws Exception {
        standin.Samba samba = standin.Samba.start();
        Remote remote = new Remote();
        SourcesJobTest.addSmb(remote, "$SMB/enregistrements", "", "");
        remote.step("key BACK");
        assertTrue(remote.screen(), remote.focus("Réglages"));
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.focus("Enregistrements"));
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("[Emplacement des enregistrements · ◀ Stockage interne ▶]"));
        assertTrue(remote.screen(), remote.focus("Emplacement des enregistrements"));
        remote.step("key ENTER");
        // One ENTER cycles the location from internal storage to the saved share, shown as host ›
        // share.
        assertTrue(remote.screen(), remote.screen().contains("[Emplacement des enregistrements · ◀ 127.0.0.1 › enregistrements ▶]"));
        String share = samba.baseUrl() + "/enregistrements";
        // The setting holds the share's full URL, which the task's filePath must start with below.
        assertEquals(share, ((AppSettings) remote.activity.viewModel().getSettings().getValue()).recordingStorage);
        TaskJobTest.times(remote, "key BACK", 2);
        // The list with its guide, then Enregistrer on the programme now on (as TaskJobTest does).
        assertTrue(remote.screen(), remote.focus("Listes"));
        SourcesJobTest.steps(remote, "key ENTER", "key ENTER", "key DPAD_DOWN", "text \"$SERVER/list.m3u?live=3\"", "key DPAD_DOWN",
                "key DPAD_DOWN", "key ENTER", "wait 3", "key BACK");
        assertTrue(remote.screen(), remote.focus("Réglages"));
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.focus("Guide des programmes"));
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.focus("Actualiser le guide"));
        SourcesJobTest.steps(remote, "key ENTER", "wait 3", "key BACK", "key BACK");
        assertTrue(remote.screen(), remote.focus("Guide"));
        SourcesJobTest.steps(remote, "key ENTER", "key DPAD_RIGHT", "key ENTER");
        assertTrue(remote.screen(), remote.focus("Enregistrer"));
        remote.step("key ENTER");
        List<Task> tasks = remote.activity.viewModel().container.scheduledTasks.getTaskSource().getValue();
        // At most 120 waits of 60 s, two hours of simulated time; each wait fires due alarms and
        // starts requested services, and the list is read again because its value is replaced.
        for (int i = 0; i < 120 && tasks.get(0).status != TaskStatus.DONE; i++) {
            remote.step("wait 60");
            tasks = remote.activity.viewModel().container.scheduledTasks.getTaskSource().getValue();
        }
        assertEquals(tasks.get(0).statusMessage, TaskStatus.DONE, tasks.get(0).status);
        assertTrue(tasks.get(0).filePath, tasks.get(0).filePath.startsWith(share + "/"));
        // In Sources, the share lists the recording.
        remote.step("key BACK");
        assertTrue(remote.screen(), remote.focus("Sources"));
        SourcesJobTest.steps(remote, "key ENTER", "wait 1");
        assertTrue(remote.screen(), remote.focus("\ud83d\uddc4  127.0.0.1"));
        SourcesJobTest.steps(remote, "key ENTER", "wait 3");
        // The path after "share/" is URL-encoded; decoded, it is the name both listed and stored
        // under samba.dir.
        String name = java.net.URLDecoder.decode(tasks.get(0).filePath.substring(share.length() + 1), "UTF-8");
        assertTrue(remote.screen(), remote.screen().contains("[" + name + " · "));
        long size = samba.dir.resolve("enregistrements").resolve(name).toFile().length();
        assertTrue(name, size > 0);
        // The bar's Enregistrements lists it under its share name, with the recorded size.
        TaskJobTest.times(remote, "key BACK", 2);
        assertTrue(remote.screen(), remote.focus("Enregistrements"));
        remote.step("key ENTER");
        // Integer division: 5000 bytes shows as "4 Ko".
        assertTrue(remote.screen(), remote.screen().contains(" \u00b7 " + name + " (" + size / 1024 + " Ko)]"));
    }
}
