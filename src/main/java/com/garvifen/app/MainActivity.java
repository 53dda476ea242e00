package com.garvifen.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import unnamed.AppRoot;
import unnamed.ComposeHost;
import unnamed.EmptyLists;

/**
 * The one activity: it creates the view model and hosts the composition, whose root shows the
 * view model's current screen. Keys go to the composition first.
 */
public class MainActivity extends Activity {
    public static int launchCount;
    private EmptyLists viewModel;
    private ComposeHost host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchCount++;
        viewModel = new EmptyLists((ArchipelApp) getApplication());
        host = new ComposeHost(this, composer -> {
            AppRoot.Root(viewModel, composer, 0);
            displayMode(composer);
            return kotlin.Unit.INSTANCE;
        });
        host.start();
    }

    @Override
    protected void onDestroy() {
        host.stop();
        viewModel.playback.release();
        viewModel.clear();
        super.onDestroy();
    }

    /** AFR: the display mode follows the playing video while the player shows (DisplayModeSetter). */
    private void displayMode(unnamed.Ap composer) {
        unnamed.ScreenState screen = viewModel.currentScreen();
        unnamed.MutableState settings = unnamed.StateKt.collectAsState(viewModel.getSettings(), composer);
        unnamed.MutableState display = viewModel.playback.display;
        unnamed.ComposeSupport.launchedEffectThreeKeys(screen, settings.getValue(), display.getValue(),
                new unnamed.DisplayModeSetter(screen, this, settings, display, null), composer);
    }

    public EmptyLists viewModel() {
        return viewModel;
    }

    public ComposeHost host() {
        return host;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return host.dispatchKey(event) || super.dispatchKeyEvent(event);
    }
}
