package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.HomeScreen;
import unnamed.SettingsScreen;
import unnamed.SourcesScreen;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void opensHomeAndReactsToKeys() {
        Remote remote = new Remote();
        assertEquals(HomeScreen.INSTANCE, remote.activity.viewModel().currentScreen());
        // The entry bar: a button a category, then Réglages, Sources and Listes.
        assertTrue(remote.screen(), remote.screen().contains("> [TV en direct]"));
        for (int i = 0; i < 6; i++) {
            remote.step("key DPAD_RIGHT");
        }
        assertTrue(remote.screen(), remote.screen().contains("> [Sources]"));
        remote.step("key ENTER");
        assertEquals(SourcesScreen.INSTANCE, remote.activity.viewModel().currentScreen());
        remote.step("key BACK");
        assertEquals(HomeScreen.INSTANCE, remote.activity.viewModel().currentScreen());
        assertTrue(remote.screen(), remote.screen().contains("> [TV en direct]"));
        // A state change from outside recomposes: a message appears, then goes after a while.
        remote.activity.viewModel().showMessage("Bonjour");
        remote.step("wait 0");
        assertTrue(remote.screen(), remote.screen().contains("Bonjour"));
        remote.step("wait 5");
        assertTrue(remote.screen(), !remote.screen().contains("Bonjour"));
        // A settings destination is pushed on the back stack, and BACK pops it.
        remote.activity.viewModel().navigate(unnamed.InterfaceDestination.INSTANCE);
        remote.step("wait 0");
        assertTrue(remote.screen(), remote.screen().contains("\u203a  Interface"));
        remote.step("key BACK");
        assertEquals(SettingsScreen.INSTANCE, remote.activity.viewModel().shownPlace());
    }
}
