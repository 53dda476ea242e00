package unnamed;

/**
 * What the player's super-resolution surface shares with the settings: whether it is active on the
 * current video (loadStatus), the device load in percent (cpuHistory), the before/after comparison
 * split (shared, read as cpuMonitor), and the renderer's output state reset when the level changes.
 */
public final class SurfaceConfig {
    public static final SurfaceConfig INSTANCE = new SurfaceConfig();
    public static final SurfaceConfig DEFAULT = INSTANCE;
    public static final StateHolder loadStatus = new MutableState(Boolean.FALSE);
    public static final IntHolder cpuHistory = new IntHolder(0);
    public static final Split shared = new Split();
    public static final IntHolder cpuMonitor = shared;
    public static final StateHolder outputState = new MutableState(null);
    public static final FrameCounter frameCounter = new FrameCounter();
    public static Object cachedResult;
    /** The video view's size and the super-resolution scale in percent. */
    public static final java.util.concurrent.atomic.AtomicInteger width = new java.util.concurrent.atomic.AtomicInteger();
    public static final java.util.concurrent.atomic.AtomicInteger height = new java.util.concurrent.atomic.AtomicInteger();
    public static final java.util.concurrent.atomic.AtomicInteger scale = new java.util.concurrent.atomic.AtomicInteger(100);

    /** The player's status line (showStatusText), null when none, and a count of the lines posted. */
    public static final MutableState statusMessage = new MutableState(null);
    public static final MutableState statusVersion = new MutableState(0L);

    private SurfaceConfig() {
    }

    public static void postStatus(String message) {
        statusMessage.setValue(message);
        statusVersion.setValue((Long) statusVersion.getValue() + 1);
    }

    /** The comparison split: the percentage of the picture shown unprocessed on the left. */
    public static final class Split extends IntHolder {
        Split() {
            super(0);
        }

        public void set(int percent) {
            setIntValue(percent);
        }
    }

    /** Frames drawn since the surface was last reset. */
    public static final class FrameCounter {
        public int count;
    }
}
