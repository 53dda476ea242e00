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

    private SurfaceConfig() {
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
