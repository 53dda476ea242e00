package unnamed;

import com.garvifen.app.data.MediaSource;

/**
 * What the player's keys open and close (RemoteKeyHandler): the overlay, the info banner, the
 * channel pager and the panels (the quick menu, subtitles, audio tracks, record). One panel shows
 * at a time, in the panel state (a PanelType, null when none).
 */
public final class OverlayActions {
    private OverlayActions() {
    }

    public static void setOverlayVisible(Fl0 overlayVisible, boolean visible) {
        overlayVisible.setValue(visible);
    }

    /** Moves the channel pager by delta; 0 brings it back to the playing channel. */
    public static void scrollPager(ns0 pager, int delta) {
        pager.setIntValue(delta == 0 ? 0 : pager.getIntValue() + delta);
    }

    /** The quick menu, on the playing stream (StreamActions) when there is one. */
    public static void showMenu(Fl0 panel, Fl0 channelListVisible, Fl0 overlayVisible, Fl0 subtitlesVisible) {
        MediaSource item = (MediaSource) MainViewModel.current.currentMedia.getValue();
        showPanel(panel, channelListVisible, overlayVisible, subtitlesVisible, item != null ? new StreamActions(item) : PanelType.MENU);
    }

    public static void showPanel(Fl0 panel, Fl0 channelListVisible, Fl0 overlayVisible, Fl0 subtitlesVisible, ActionsState type) {
        channelListVisible.setValue(Boolean.FALSE);
        overlayVisible.setValue(Boolean.FALSE);
        subtitlesVisible.setValue(type == PanelType.SUBTITLES);
        panel.setValue(type);
    }

    /** Shows the info banner; its state counts the requests, so each one shows it afresh. */
    public static void showInfo(Fl0 infoVisible, ns0 infoRequests) {
        infoVisible.setValue(Boolean.TRUE);
        infoRequests.setIntValue(infoRequests.getIntValue() + 1);
    }
}

/** What the player's panel shows: a PanelType, or the quick menu on a stream (StreamActions). */
interface ActionsState {
}

/** The player's panels. */
enum PanelType implements ActionsState {
    MENU, RECORD, SUBTITLES, AUDIO_TRACKS
}

/** Compose's KeyEvent.type over an Android event: 2 down, 1 up, 0 else. */
final class KeyEvents {
    private KeyEvents() {
    }

    static int getPressKind(android.view.KeyEvent event) {
        return event.getAction() == android.view.KeyEvent.ACTION_DOWN ? 2
                : event.getAction() == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }
}

/** A player command the view model's dispatch takes (10: the prompt's « plus tard »). */
final class PlayerCommand {
    final int id;

    PlayerCommand(int id) {
        this.id = id;
    }
}

/** The quick menu's actions that go through the view model's dispatch (ActionRunner). */
final class ActionOne {
    static final ActionOne INSTANCE = new ActionOne();
}

final class ActionTwo {
    static final ActionTwo INSTANCE = new ActionTwo();
}

final class ActionThree {
    static final ActionThree INSTANCE = new ActionThree();
}

final class ActionFive {
    static final ActionFive INSTANCE = new ActionFive();
}

final class ActionStartRecording {
    static final ActionStartRecording INSTANCE = new ActionStartRecording();
}

final class ActionStopRecording {
    static final ActionStopRecording INSTANCE = new ActionStopRecording();
}

final class ActionUseGL {
    static final ActionUseGL INSTANCE = new ActionUseGL();
}

final class ActionUseSl {
    static final ActionUseSl INSTANCE = new ActionUseSl();
}

/**
 * Runs a quick-menu action: recording, the subtitles (1) and audio (2) panels, skipping the intro (3),
 * the speed (5) and the render path (8 OpenGL, 9 SurfaceView) here; the others go to the view model's dispatch.
 */
final class ActionHelper {
    private ActionHelper() {
    }

    static void dispatch(EmptyLists vm, Object action) {
        if (action == ActionStartRecording.INSTANCE) {
            MediaSource item = (MediaSource) vm.currentMedia.getValue();
            if (item != null) {
                vm.startRecording(item);
            }
        } else if (action == ActionStopRecording.INSTANCE) {
            vm.stopRecording();
        } else if (action == ActionOne.INSTANCE || action == ActionTwo.INSTANCE) {
            vm.panel.setValue(action == ActionOne.INSTANCE ? PanelType.SUBTITLES : PanelType.AUDIO_TRACKS);
        } else if (action == ActionThree.INSTANCE) {
            vm.playback.seekBy(((com.garvifen.app.data.AppSettings) vm.getSettings().getValue()).introSkip * 1000L);
        } else if (action == ActionFive.INSTANCE) {
            vm.cycleSpeed();
        } else if (action == ActionUseGL.INSTANCE || action == ActionUseSl.INSTANCE) {
            vm.glPath.setValue(action == ActionUseGL.INSTANCE);
        } else {
            vm.dispatch(action);
        }
    }
}
