/*
 * Chooses a preferred display mode for the activity's window while playback is on screen, then
 * stores the mode's id in the window attributes. invoke builds a fresh instance through create and
 * runs invokeSuspend. invokeSuspend reads AppSettings from prefsState and DisplaySettings from
 * sizeState, picks a target physical size and then a refresh rate from the display's supported
 * modes, and falls back to mode id 0 whenever a step finds nothing. The whole choice is made in
 * one pass with no suspension point, and the window is changed only when the chosen id differs
 * from the one already set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.os.Build;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.garvifen.app.MainActivity;
import com.garvifen.app.data.AppSettings;

import java.util.ArrayList;
import java.util.Iterator;

public final class DisplayModeSetter extends SuspendBlock implements BinaryFunction {
    /**
     * Compared with PlaybackScreen.INSTANCE, and any other value clears the mode preference.
     */
    public final ScreenState scope;

    public final MainActivity activity;

    /**
     * Read as AppSettings, whose afr and outputDynamic flags decide whether the content's frame
     * rate and height take part in the choice.
     */
    public final StateFlowHolder prefsState;

    /**
     * Read as DisplaySettings, which supplies fpsRatio and targetHeight for the content being
     * played.
     */
    public final StateFlowHolder sizeState;

    public DisplayModeSetter(ScreenState scope, MainActivity mainActivity, StateFlowHolder prefsState, StateFlowHolder sizeState, ContinuationHandle continuation) {
        super(2, continuation);
        this.scope = scope;
        this.activity = mainActivity;
        this.prefsState = prefsState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through create, so the body runs on a new instance bound to the given
        // continuation, and it is started with Unit as the resume value.
        return ((DisplayModeSetter) create((ContinuationHandle) obj2, (TaskScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        StateFlowHolder prefsState = this.prefsState;
        StateFlowHolder sizeState = this.sizeState;
        MainActivity mainActivity = this.activity;
        return new DisplayModeSetter(this.scope, mainActivity, prefsState, sizeState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer num;
        Object coroutineMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // Outside PlaybackScreen, or with both afr and outputDynamic off, num stays null, which
        // later becomes mode id 0.
        if (!Intrinsics.areEqual(this.scope, PlaybackScreen.INSTANCE)) {
            num = null;
        }
        else if (!((AppSettings) this.prefsState.getValue()).afr && !((AppSettings) this.prefsState.getValue()).outputDynamic) {
            num = null;
        }
        else {
            // fpsRatio is forced to 0 when afr is off, and theVlongRESOLUTION to 0 when
            // outputDynamic is off, so a disabled feature cannot influence the choice below.
            float fpsRatio = ((AppSettings) this.prefsState.getValue()).afr
                ? ((DisplaySettings) this.sizeState.getValue()).fpsRatio
                : 0.0f;
            int theVlongRESOLUTION = ((AppSettings) this.prefsState.getValue()).outputDynamic
                ? ((DisplaySettings) this.sizeState.getValue()).targetHeight
                : 0;
            // A mode switch is attempted only when fpsRatio is above 1 or a positive height is
            // known. Because the test is written as a negated <=, a NaN fpsRatio also passes.
            boolean shouldMatch = !(fpsRatio <= 1.0f) || theVlongRESOLUTION > 0;
            if (!shouldMatch) {
                num = null;
            }
            else {
                // Activity.getDisplay exists only from API 30, so older releases use the window
                // manager's default display.
                Display display = Build.VERSION.SDK_INT >= 30
                    ? this.activity.getDisplay()
                    : this.activity.getWindowManager().getDefaultDisplay();
                if (display == null) {
                    num = null;
                }
                else {
                    Display.Mode mode = display.getMode();
                    Display.Mode[] supportedModes = display.getSupportedModes();
                    Intrinsics.checkNotNullExpressionValue(supportedModes, "getSupportedModes(...)");
                    float currentRefreshRate = mode.getRefreshRate();
                    // frameRateTolerance limits how far refreshRate / fpsRatio may be from a whole
                    // number. heightTolerance lets a size count as tall enough once it reaches 95%
                    // of the content height.
                    float frameRateTolerance = 0.01F;
                    float heightTolerance = 0.95F;
                    // The supported mode with the largest pixel area
                    Display.Mode largestMode;
                    // Finds the mode with the largest width×height in a linear scan. On a tie the
                    // earlier mode stays, because only a strictly larger area replaces it.
                    if (supportedModes.length == 0) {
                        largestMode = null;
                    }
                    else {
                        largestMode = supportedModes[0];
                        int lastIndex = supportedModes.length - 1;
                        if (lastIndex != 0) {
                            int width = largestMode.getPhysicalWidth();
                            int largestArea = largestMode.getPhysicalHeight() * width;
                            int index = 1;
                            if (1 <= lastIndex) {
                                while (true) {
                                    Display.Mode candidate = supportedModes[index];
                                    width = candidate.getPhysicalWidth();
                                    int area = candidate.getPhysicalHeight() * width;
                                    if (largestArea < area) {
                                        largestMode = candidate;
                                        largestArea = area;
                                    }
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        }
                    }
                    // With no supported modes, the current mode is used as the largest one, so the
                    // size steps below still have a reference.
                    if (largestMode == null) {
                        largestMode = mode;
                    }
                    ChoiceEntry targetSize;
                    // When a content height is known, the target starts as the largest size and
                    // may shrink. Without one, the current size is kept, so only the refresh rate
                    // can change.
                    if (theVlongRESOLUTION > 0) {
                        Display.Mode[] availableModes = display.getSupportedModes();
                        Intrinsics.checkNotNullExpressionValue(availableModes, "getSupportedModes(...)");
                        ArrayList sizes = new ArrayList(availableModes.length);
                        for (Display.Mode availableMode : availableModes) {
                            sizes.add(
                                new ChoiceEntry(availableMode.getPhysicalWidth(), availableMode.getPhysicalHeight())
                            );
                        }
                        targetSize = new ChoiceEntry(
                            largestMode.getPhysicalWidth(), largestMode.getPhysicalHeight()
                        );
                        // After CollectionUtils.distinct, any size wider or taller than the
                        // largest mode is dropped from the choice.
                        Iterable distinctSizes = (Iterable) CollectionUtils.distinct(sizes);
                        ArrayList smallerSizes = new ArrayList();
                        for (Object size : distinctSizes) {
                            ChoiceEntry entry = (ChoiceEntry) size;
                            if (((Number) entry.height).intValue() <= ((Number) targetSize.height).intValue()
                                && ((Number) entry.width).intValue() <= ((Number) targetSize.width).intValue()) {
                                smallerSizes.add(size);
                            }
                        }
                        // With at least two sizes available, the smallest height that still
                        // reaches 95% of theVlongRESOLUTION wins. For example, with sizes
                        // 3840×2160, 1920×1080 and 1280×720 and a content height of 1120, the
                        // threshold is 1064, which leaves 2160 and 1080, so 1920×1080 is chosen.
                        if (smallerSizes.size() >= 2 && theVlongRESOLUTION > 0) {
                            // The lowest resolution that still reaches about the content height
                            ArrayList highEnoughSizes = new ArrayList();
                            for (Object size : smallerSizes) {
                                if (((Number) ((ChoiceEntry) size).height).intValue()
                                    >= theVlongRESOLUTION * heightTolerance) {
                                    highEnoughSizes.add(size);
                                }
                            }
                            // Takes the minimum by height, and on equal heights the first size in
                            // iteration order stays.
                            Iterator sizeIterator = highEnoughSizes.iterator();
                            Object theClosestResolution;
                            if (!sizeIterator.hasNext()) {
                                theClosestResolution = null;
                            }
                            else {
                                theClosestResolution = sizeIterator.next();
                                if (sizeIterator.hasNext()) {
                                    int closestHeight = ((Number) ((ChoiceEntry) theClosestResolution).height).intValue();
                                    do {
                                        Object nextSize = sizeIterator.next();
                                        int nextHeight = ((Number) ((ChoiceEntry) nextSize).height).intValue();
                                        if (closestHeight > nextHeight) {
                                            theClosestResolution = nextSize;
                                            closestHeight = nextHeight;
                                        }
                                    } while (sizeIterator.hasNext());
                                }
                            }
                            ChoiceEntry closestSize = (ChoiceEntry) theClosestResolution;
                            // If no size is tall enough, targetSize stays at the largest mode.
                            if (closestSize != null) {
                                targetSize = closestSize;
                            }
                        }
                    }
                    else {
                        targetSize = new ChoiceEntry(mode.getPhysicalWidth(), mode.getPhysicalHeight());
                    }
                    // Only modes whose width and height both equal the target exactly are
                    // candidates, and if none match, the preference is cleared to 0.
                    Display.Mode[] candidateModes = display.getSupportedModes();
                    Intrinsics.checkNotNullExpressionValue(candidateModes, "getSupportedModes(...)");
                    ArrayList arrayList = new ArrayList();
                    for (Display.Mode candidateMode : candidateModes) {
                        if (candidateMode.getPhysicalWidth() == ((Number) targetSize.width).intValue()
                            && candidateMode.getPhysicalHeight() == ((Number) targetSize.height).intValue()) {
                            arrayList.add(candidateMode);
                        }
                    }
                    if (arrayList.isEmpty()) {
                        num = null;
                    }
                    else if (fpsRatio <= 1.0f) {
                        // The mode whose refresh rate is closest to the current one
                        Iterator modeIterator = arrayList.iterator();
                        // Without a usable frame rate, only the resolution should change, so the
                        // refresh rate is kept as close to the current one as possible. On a tie
                        // the earlier mode stays, because only a strictly smaller difference
                        // replaces it.
                        Object closest;
                        if (!modeIterator.hasNext()) {
                            closest = null;
                        }
                        else {
                            closest = modeIterator.next();
                            if (modeIterator.hasNext()) {
                                float theClosestDifference = Math.abs(((Display.Mode) closest).getRefreshRate() - currentRefreshRate);
                                do {
                                    Object nextObj = modeIterator.next();
                                    float rateDifference = Math.abs(((Display.Mode) nextObj).getRefreshRate() - currentRefreshRate);
                                    if (Float.compare(theClosestDifference, rateDifference) > 0) {
                                        closest = nextObj;
                                        theClosestDifference = rateDifference;
                                    }
                                } while (modeIterator.hasNext());
                            }
                        }
                        Display.Mode theClosestMode = (Display.Mode) closest;
                        if (theClosestMode != null) {
                            num = theClosestMode.getModeId();
                        }
                        else {
                            num = null;
                        }
                    }
                    else {
                        // Modes whose refresh rate is a whole multiple of the content frame rate
                        ArrayList multipleModes = new ArrayList();
                        for (Object candidate : arrayList) {
                            // A mode qualifies when its refresh rate divided by fpsRatio rounds to
                            // a whole multiple of at least 1 within 0.01. For example, with
                            // fpsRatio 23.976, 119.88 Hz gives 5.0 and qualifies, while 60 Hz
                            // gives about 2.5025 and is rejected whichever way it rounds.
                            float ratio = ((Display.Mode) candidate).getRefreshRate() / fpsRatio;
                            int multiple = MathUtils.roundToInt(ratio);
                            if (multiple >= 1 && Math.abs(ratio - multiple) < frameRateTolerance) {
                                multipleModes.add(candidate);
                            }
                        }
                        if (multipleModes.isEmpty()) {
                            // With no matching rate and no content height, nothing would change,
                            // so the preference is cleared. With a height, the size switch still
                            // happens, at the refresh rate nearest the current one.
                            if (theVlongRESOLUTION <= 0) {
                                num = null;
                            }
                            else {
                                Iterator modeIterator = arrayList.iterator();
                                Object closest;
                                if (!modeIterator.hasNext()) {
                                    closest = null;
                                }
                                else {
                                    closest = modeIterator.next();
                                    if (modeIterator.hasNext()) {
                                        float theClosestDifference = Math.abs(((Display.Mode) closest).getRefreshRate() - currentRefreshRate);
                                        do {
                                            Object nextObj = modeIterator.next();
                                            float rateDifference = Math.abs(((Display.Mode) nextObj).getRefreshRate() - currentRefreshRate);
                                            if (Float.compare(theClosestDifference, rateDifference) > 0) {
                                                closest = nextObj;
                                                theClosestDifference = rateDifference;
                                            }
                                        } while (modeIterator.hasNext());
                                    }
                                }
                                Display.Mode theClosestMode = (Display.Mode) closest;
                                if (theClosestMode != null) {
                                    num = theClosestMode.getModeId();
                                }
                                else {
                                    num = null;
                                }
                            }
                        }
                        else {
                            // Prefer the highest multiple up to 60 Hz, else the lowest multiple
                            ArrayList lowRateModes = new ArrayList();
                            for (Object multipleMode : multipleModes) {
                                // The limit is 60.5 rather than 60 to allow for rates reported
                                // slightly above 60. For example, with fpsRatio 24 and candidates
                                // at 48 Hz and 120 Hz, only 48 passes, and it is chosen as the
                                // highest.
                                if (((Display.Mode) multipleMode).getRefreshRate() <= 60.5f) {
                                    lowRateModes.add(multipleMode);
                                }
                            }
                            Iterator lowRateIterator = lowRateModes.iterator();
                            Object highest;
                            if (!lowRateIterator.hasNext()) {
                                highest = null;
                            }
                            else {
                                highest = lowRateIterator.next();
                                if (lowRateIterator.hasNext()) {
                                    float highestRate = ((Display.Mode) highest).getRefreshRate();
                                    do {
                                        Object nextObj = lowRateIterator.next();
                                        float nextRate = ((Display.Mode) nextObj).getRefreshRate();
                                        if (Float.compare(highestRate, nextRate) < 0) {
                                            highest = nextObj;
                                            highestRate = nextRate;
                                        }
                                    } while (lowRateIterator.hasNext());
                                }
                            }
                            Display.Mode chosenMode = (Display.Mode) highest;
                            // When every matching rate is above 60.5, the lowest one is used
                            // instead. For example, 120 Hz and 144 Hz with fpsRatio 24 give 120
                            // Hz.
                            if (chosenMode == null) {
                                Iterator multipleIterator = multipleModes.iterator();
                                Object lowest;
                                if (!multipleIterator.hasNext()) {
                                    lowest = null;
                                }
                                else {
                                    lowest = multipleIterator.next();
                                    if (multipleIterator.hasNext()) {
                                        float lowestRate = ((Display.Mode) lowest).getRefreshRate();
                                        do {
                                            Object nextObj = multipleIterator.next();
                                            float nextRate = ((Display.Mode) nextObj).getRefreshRate();
                                            if (Float.compare(lowestRate, nextRate) > 0) {
                                                lowest = nextObj;
                                                lowestRate = nextRate;
                                            }
                                        } while (multipleIterator.hasNext());
                                    }
                                }
                                chosenMode = (Display.Mode) lowest;
                            }
                            if (chosenMode != null) {
                                num = chosenMode.getModeId();
                            }
                            else {
                                num = null;
                            }
                        }
                    }
                }
            }
        }
        int modeId;
        // A null num becomes mode id 0, which Android treats as having no preferred mode, so the
        // system chooses the mode again.
        if (num != null) {
            modeId = num.intValue();
        }
        else {
            modeId = 0;
        }
        Window window = this.activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The attributes are written back only when the id changes, so repeated runs with the same
        // result do not update the window.
        if (attributes.preferredDisplayModeId != modeId) {
            attributes.preferredDisplayModeId = modeId;
            window.setAttributes(attributes);
        }
        return Unit.INSTANCE;
    }
}
