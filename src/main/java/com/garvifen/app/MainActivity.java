/*
 * Ties one view model to a composition host and forwards the platform callbacks into a
 * LifecycleRegistry that the activity owns. onCreate runs in a fixed order: it builds the view
 * model from the application object, starts the host with content that draws the root and runs the
 * display-mode effect, registers the observer and starts the catalogue, task and guide jobs. Only
 * after all of that does it dispatch ON_CREATE. onDestroy runs in the opposite order: observers
 * get ON_DESTROY first, then the host stops, playback is released and the view model is cleared,
 * all before the superclass call.
 */
package com.garvifen.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.AppRoot;
import unnamed.ComposeHost;
import unnamed.EmptyLists;
import unnamed.LifecycleObserverAdapter;

/**
 * The one activity: it creates the view model and hosts the composition, whose root shows the
 * view model's current screen. Keys go to the composition first. It is the LifecycleOwner of its
 * observers: on resume the view model refreshes its stale playlists (LifecycleObserverAdapter kind 0).
 */
public class MainActivity extends Activity implements LifecycleOwner {
    public static int launchCount;
    private EmptyLists viewModel;
    private ComposeHost host;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Counts onCreate calls for the whole process, because the field is static: each recreated
        // activity adds one more.
        launchCount++;
        // Throws ClassCastException unless the running Application is an ArchipelApp.
        viewModel = new EmptyLists((ArchipelApp) getApplication());
        host = new ComposeHost(this, composer -> {
            AppRoot.Root(viewModel, composer, 0);
            displayMode(composer);
            return kotlin.Unit.INSTANCE;
        });
        host.start();
        // Registered while the registry is still INITIALIZED, so the observer receives no catch-up
        // events and first sees ON_CREATE from the dispatch at the end of this method.
        lifecycle.addObserver(new LifecycleObserverAdapter(0, viewModel));
        viewModel.startCatalogueJobs();
        viewModel.startTaskJobs();
        viewModel.startGuideJobs();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy reach observers before the superclass runs, the reverse of start
        // and resume, where the superclass goes first.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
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
