/*
 * Turns remote key events into actions on the view model, its player and shared Fl0 state holders,
 * returning TRUE when the event is consumed and FALSE to let it pass. Checks run in a fixed order,
 * and the first match returns. An open program prompt claims the horizontal and confirm keys
 * first. Confirm then clears a pending number or offset, or submits typed digits. Outside TV mode,
 * digit keys are collected next. A bare confirm then toggles a job or overlay. Remaining keys go
 * to a configured KeyAction or to built-in defaults. Press kind 2 triggers most actions, while
 * confirm actions wait for press kind 1.
 */
package unnamed;

import android.view.KeyEvent;

import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.KeyAction;
import com.garvifen.app.data.MediaSource;

/**
 * Maps raw TV-remote key events to player and UI commands.
 * Returns `true` when the event was consumed.
 */
public final class RemoteKeyHandler implements Mapper {
    public final boolean enabled;
    public final ContextProvider viewModel;
    /**
     * tvMode turns off digit entry and changes what confirm and several keys do, mostly to
     * scrolling the pager and showing the overlay.
     */
    public final boolean tvMode;
    public final Bs scope;
    /**
     * Choice index in the program prompt, kept within 0..2 by the clamp in handleKeyEvent.
     */
    public final Fl0 selectedIndex;
    public final Fl0 pendingNumber;
    public final Fl0 pendingOffset;
    /**
     * Typed channel digits as a String, at most four characters, or the empty string when none are
     * pending.
     */
    public final Fl0 numericInput;
    public final Fl0 toggleResult;
    public final Fl0 programState;
    /**
     * Holds the job started by a confirm press, so the next confirm can cancel it instead of
     * starting another.
     */
    public final Fl0 pendingJob;
    public final Fl0 dismissFlag;
    public final ns0 channel;
    public final Fl0 overlayVisible;
    public final Fl0 pendingAction;
    public final Fl0 channelListVisible;
    public final Fl0 infoFlag;
    public final ns0 infoState;
    public final Fl0 menuFlag;
    public final Fl0 subtitleFlag;
    public final Fl0 settingsState;

    public RemoteKeyHandler(boolean enabled, ContextProvider viewModel, boolean tvMode, Bs scope, Fl0 selectedIndex, Fl0 pendingNumber, Fl0 pendingOffset, Fl0 numericInput, Fl0 toggleResult, Fl0 programState, Fl0 pendingJob, Fl0 dismissFlag, ns0 channel, Fl0 overlayVisible, Fl0 pendingAction, Fl0 channelListVisible, Fl0 infoFlag, ns0 infoState, Fl0 menuFlag, Fl0 subtitleFlag, Fl0 settingsState) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.tvMode = tvMode;
        this.scope = scope;
        this.selectedIndex = selectedIndex;
        this.pendingNumber = pendingNumber;
        this.pendingOffset = pendingOffset;
        this.numericInput = numericInput;
        this.toggleResult = toggleResult;
        this.programState = programState;
        this.pendingJob = pendingJob;
        this.dismissFlag = dismissFlag;
        this.channel = channel;
        this.overlayVisible = overlayVisible;
        this.pendingAction = pendingAction;
        this.channelListVisible = channelListVisible;
        this.infoFlag = infoFlag;
        this.infoState = infoState;
        this.menuFlag = menuFlag;
        this.subtitleFlag = subtitleFlag;
        this.settingsState = settingsState;
    }

    @Override
    public Object handleKeyEvent(Object obj) {
        KeyEvent keyEvent = ((KeyInput) obj).event;
        RemoteKeyHandler remoteKeyHandler = this;
        ContextProvider seekToMinutes = remoteKeyHandler.viewModel;
        // When enabled is true, every event returns FALSE before any other check.
        if (remoteKeyHandler.enabled) {
            return Boolean.FALSE;
        }
        int keyCode = keyEvent.getKeyCode();
        // An event whose press kind is neither 2 nor 1 sets neither flag. Such an event is still
        // consumed by the branches that return TRUE regardless.
        boolean active = KeyEvents.getPressKind(keyEvent) == 2;
        boolean released = KeyEvents.getPressKind(keyEvent) == 1;
        boolean confirmKey = keyCode == 23 || keyCode == 66 || keyCode == 160;
        ProgramInfo currentProgram = seekToMinutes.currentProgram();
        if (currentProgram != null) {
            boolean horizontalKey = keyCode == 21 || keyCode == 22;
            boolean rightKey = keyCode == 22;
            if (horizontalKey) {
                if (active) {
                    Fl0 selectedIndex = remoteKeyHandler.selectedIndex;
                    // Example: index 2 plus right gives 3, clamped to 2. Index 0 plus left stays
                    // at 0. Horizontal keys are consumed on any press kind while a program is
                    // shown, so they never reach the pager or menu handling further down.
                    selectedIndex.setValue(Integer.valueOf(MathUtils.clamp(((Number) selectedIndex.getValue()).intValue() + (rightKey ? 1 : -1), 0, 2)));
                }
                return Boolean.TRUE;
            }
            if (confirmKey) {
                if (released) {
                    // Index 0 plays the program. Index 1 only clears it. Index 2 clears it and
                    // also dispatches PlayerCommand(10).
                    int intValue = ((Number) remoteKeyHandler.selectedIndex.getValue()).intValue();
                    if (intValue == 0) {
                        seekToMinutes.playProgram(currentProgram);
                    } else if (intValue == 1) {
                        seekToMinutes.setProgram(null);
                    } else {
                        seekToMinutes.setProgram(null);
                        seekToMinutes.dispatch(new PlayerCommand(10));
                    }
                }
                return Boolean.TRUE;
            }
        }
        // A pending number is cleared on release, both in the local holder and in the view model.
        // The matching press is consumed so it cannot fall through to later confirm handling.
        if (confirmKey && remoteKeyHandler.pendingNumber.getValue() != null) {
            if (!released) {
                return Boolean.TRUE;
            }
            remoteKeyHandler.pendingNumber.setValue(null);
            ContextProvider.clearPendingNumber(seekToMinutes);
            return Boolean.TRUE;
        }
        if (confirmKey && remoteKeyHandler.pendingOffset.getValue() != null) {
            if (!released) {
                return Boolean.TRUE;
            }
            remoteKeyHandler.pendingOffset.setValue(null);
            Long timestamp = (Long) seekToMinutes.lastTimestamp.getValue();
            // Minutes ahead of now plus 30. The timestamp is raised to at least now, so a missing
            // or past timestamp gives 0 + 30 = 30. One 90 minutes ahead gives 5400000 / 60000 + 30
            // = 120.
            seekToMinutes.seekToMinutes(((int) ((Math.max(timestamp != null ? timestamp.longValue() : System.currentTimeMillis(), System.currentTimeMillis()) - System.currentTimeMillis()) / 60000)) + 30);
            return Boolean.TRUE;
        }
        if (confirmKey && ((String) remoteKeyHandler.numericInput.getValue()).length() > 0) {
            if (!released) {
                return Boolean.TRUE;
            }
            // The input holds only appended digits, at most four, so parseInt cannot overflow.
            // Leading zeros drop, so "0012" tunes 12. toggleResult is TRUE when tuneChannel
            // reports failure, and in that case the digits are kept.
            remoteKeyHandler.toggleResult.setValue(Boolean.valueOf(!seekToMinutes.tuneChannel(Integer.parseInt((String) remoteKeyHandler.numericInput.getValue()))));
            if (((Boolean) remoteKeyHandler.toggleResult.getValue()).booleanValue()) {
                return Boolean.TRUE;
            }
            remoteKeyHandler.numericInput.setValue("");
            return Boolean.TRUE;
        }
        // Digit keys (main row or numpad) build up a channel number.
        if (!remoteKeyHandler.tvMode && active && ((7 <= keyCode && keyCode < 17) || (144 <= keyCode && keyCode < 154))) {
            // Maps both digit ranges to 0..9, for example code 10 to 3 and code 147 to 3. The int
            // is then appended to the String.
            if (keyCode >= 144) {
                keyCode -= 144;
            } else if (keyCode >= 7) {
                keyCode -= 7;
            }
            // Digits past the fourth are still consumed but ignored.
            if (((String) remoteKeyHandler.numericInput.getValue()).length() >= 4) {
                return Boolean.TRUE;
            }
            remoteKeyHandler.numericInput.setValue(((String) remoteKeyHandler.numericInput.getValue()) + keyCode);
            return Boolean.TRUE;
        }

        if (confirmKey) {
            if (!released) {
                return Boolean.TRUE;
            }
            // An active item in programState takes priority over every job and overlay toggle
            // below.
            if (((DisplaySettings) remoteKeyHandler.programState.getValue()).activeItem != null) {
                seekToMinutes.player.dismissPlayback();
            } else {
                Bs coroutineScope = remoteKeyHandler.scope;
                Fl0 jobState = remoteKeyHandler.pendingJob;
                // Three cases. tvMode with canRecord toggles a RecordingJob. tvMode without it
                // scrolls the pager to 0 and shows the overlay. Outside tvMode, confirm toggles a
                // PlaybackJob.
                if (!remoteKeyHandler.tvMode || !seekToMinutes.canRecord()) {
                    if (remoteKeyHandler.tvMode) {
                        OverlayActions.scrollPager(remoteKeyHandler.channel, 0);
                        OverlayActions.setOverlayVisible(remoteKeyHandler.overlayVisible, true);
                    } else {
                        ActiveJob activeJob = (ActiveJob) jobState.getValue();
                        if (activeJob == null || !activeJob.isActive()) {
                            jobState.setValue(CoroutineBuilders.createCoroutineOn(coroutineScope, null, new PlaybackJob(remoteKeyHandler.infoFlag, remoteKeyHandler.pendingAction, remoteKeyHandler.channelListVisible, remoteKeyHandler.infoState, null), 3));
                        } else {
                            // Cancelling a running PlaybackJob clears the slot and sets
                            // pendingAction and channelListVisible to TRUE.
                            activeJob.cancel(null);
                            jobState.setValue(null);
                            remoteKeyHandler.pendingAction.setValue(Boolean.TRUE);
                            remoteKeyHandler.channelListVisible.setValue(Boolean.TRUE);
                        }
                    }
                } else {
                    ActiveJob runningJob = (ActiveJob) jobState.getValue();
                    if (runningJob == null || !runningJob.isActive()) {
                        jobState.setValue(CoroutineBuilders.createCoroutineOn(coroutineScope, null, new RecordingJob(null, remoteKeyHandler.overlayVisible, remoteKeyHandler.channel), 3));
                    } else {
                        // Cancelling a running RecordingJob clears the slot and sets dismissFlag
                        // to TRUE.
                        runningJob.cancel(null);
                        jobState.setValue(null);
                        remoteKeyHandler.dismissFlag.setValue(Boolean.TRUE);
                    }
                }
            }
            return Boolean.TRUE;
        }
        // Unmapped keys fall back to built-in codes and act only on press kind 2. Other kinds are
        // passed on unconsumed.
        KeyAction keyAction = seekToMinutes.keyActionFor(keyCode);
        if (keyAction == null) {
            if (!active) {
                return Boolean.FALSE;
            }
            // invertZap flips the channel direction of codes 19 and 20 only. The other channel
            // codes use fixed steps.
            int channelStep = ((AppSettings) remoteKeyHandler.settingsState.getValue()).invertZap ? -1 : 1;
            if (keyCode == 85 || keyCode == 62 || keyCode == 126 || keyCode == 127) {
                seekToMinutes.player.togglePlayPause();
                if (remoteKeyHandler.tvMode) {
                    OverlayActions.setOverlayVisible(remoteKeyHandler.overlayVisible, true);
                }
            } else if (keyCode == 89) {
                // Seeks 30000 ms, that is 30 seconds, back here and forward for code 90. In tvMode
                // the overlay is shown as well.
                seekToMinutes.player.seekBy(-30000L);
                if (remoteKeyHandler.tvMode) {
                    OverlayActions.setOverlayVisible(remoteKeyHandler.overlayVisible, true);
                }
            } else if (keyCode == 90) {
                seekToMinutes.player.seekBy(30000L);
                if (remoteKeyHandler.tvMode) {
                    OverlayActions.setOverlayVisible(remoteKeyHandler.overlayVisible, true);
                }
            } else if (keyCode == 92) {
                // Codes 92 and 166 step the channel by +1. Codes 93 and 167 step it by -1, with
                // 167 reaching the final else branch.
                seekToMinutes.changeChannel(1);
            } else if (keyCode == 93) {
                seekToMinutes.changeChannel(-1);
            } else if (keyCode == 166) {
                seekToMinutes.changeChannel(1);
            } else if (keyCode != 167) {
                // Codes 21 and 22 scroll the pager in tvMode and otherwise open the menu or the
                // info view. Any code not handled here returns FALSE.
                switch (keyCode) {
                    case 19:
                        seekToMinutes.changeChannel(channelStep);
                        break;
                    case 20:
                        seekToMinutes.changeChannel(-channelStep);
                        break;
                    case 21:
                        if (remoteKeyHandler.tvMode) {
                            OverlayActions.scrollPager(remoteKeyHandler.channel, -1);
                            OverlayActions.setOverlayVisible(remoteKeyHandler.overlayVisible, true);
                        } else {
                            OverlayActions.showMenu(remoteKeyHandler.menuFlag, remoteKeyHandler.channelListVisible, remoteKeyHandler.overlayVisible, remoteKeyHandler.subtitleFlag);
                        }
                        break;
                    case 22:
                        if (remoteKeyHandler.tvMode) {
                            OverlayActions.scrollPager(remoteKeyHandler.channel, 1);
                            OverlayActions.setOverlayVisible(remoteKeyHandler.overlayVisible, true);
                        } else {
                            OverlayActions.showInfo(remoteKeyHandler.infoFlag, remoteKeyHandler.infoState);
                        }
                        break;
                    default:
                        return Boolean.FALSE;
                }
            } else {
                seekToMinutes.changeChannel(-1);
            }
            return Boolean.TRUE;
        }
        // A mapped key is always consumed, but its action runs only on the first press kind 2
        // event with repeat count 0, so holding the key does not repeat it.
        if (!active || keyEvent.getRepeatCount() != 0) {
            return Boolean.TRUE;
        }
        switch (keyAction) {
            case MENU:
                OverlayActions.showMenu(remoteKeyHandler.menuFlag, remoteKeyHandler.channelListVisible, remoteKeyHandler.overlayVisible, remoteKeyHandler.subtitleFlag);
                break;
            case CHANNEL_LIST:
                remoteKeyHandler.channelListVisible.setValue(Boolean.TRUE);
                break;
            // Without a current source, FAVORITE is consumed and does nothing.
            case FAVORITE: {
                MediaSource mediaSource = ((DisplaySettings) remoteKeyHandler.programState.getValue()).source;
                if (mediaSource != null) {
                    seekToMinutes.toggleFavorite(mediaSource);
                    break;
                } else {
                    return Boolean.TRUE;
                }
            }
            case RECORD: {
                MediaSource recordSource = ((DisplaySettings) remoteKeyHandler.programState.getValue()).source;
                // RECORD does nothing in tvMode or without a source. If isRecordable is false for
                // the source id, recording starts. Otherwise the record panel opens.
                if (recordSource != null && !remoteKeyHandler.tvMode) {
                    if (!seekToMinutes.isRecordable(recordSource.id)) {
                        seekToMinutes.startRecording(recordSource);
                        break;
                    } else {
                        OverlayActions.showPanel(remoteKeyHandler.menuFlag, remoteKeyHandler.channelListVisible, remoteKeyHandler.overlayVisible, remoteKeyHandler.subtitleFlag, PanelType.RECORD);
                        break;
                    }
                } else return Boolean.TRUE;
            }
            case INFO:
                if (remoteKeyHandler.tvMode) {
                    OverlayActions.setOverlayVisible(remoteKeyHandler.overlayVisible, true);
                    break;
                } else {
                    OverlayActions.showInfo(remoteKeyHandler.infoFlag, remoteKeyHandler.infoState);
                    break;
                }
            case GUIDE:
                seekToMinutes.navigate(GuideRoute.INSTANCE);
                break;
            case SUBTITLES:
                OverlayActions.showPanel(remoteKeyHandler.menuFlag, remoteKeyHandler.channelListVisible, remoteKeyHandler.overlayVisible, remoteKeyHandler.subtitleFlag, PanelType.SUBTITLES);
                break;
            case AUDIO_TRACK:
                OverlayActions.showPanel(remoteKeyHandler.menuFlag, remoteKeyHandler.channelListVisible, remoteKeyHandler.overlayVisible, remoteKeyHandler.subtitleFlag, PanelType.AUDIO_TRACKS);
                break;
            case SPEED:
                // Outside tvMode, SPEED is consumed without changing anything.
                if (remoteKeyHandler.tvMode) {
                    seekToMinutes.cycleSpeed();
                    OverlayActions.setOverlayVisible(remoteKeyHandler.overlayVisible, true);
                } else {
                    return Boolean.TRUE;
                }
                break;
            case SEARCH:
                seekToMinutes.navigate(SearchRoute.INSTANCE);
                break;
            // These three actions are returned unconsumed, like an unhandled key.
            case FAMILY:
            case NONE:
            case ITEM_ACTIONS:
                return Boolean.FALSE;
            default:
                throw new UnknownActionException(0);
        }
        return Boolean.TRUE;
    }
}
