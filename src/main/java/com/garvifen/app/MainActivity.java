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
            return kotlin.Unit.INSTANCE;
        });
        host.start();
    }

    @Override
    protected void onDestroy() {
        host.stop();
        viewModel.clear();
        super.onDestroy();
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
