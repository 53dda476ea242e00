// Stand-in: another name of Compose's updateChangedFlags (see ComposeSupport).
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return ComposeSupport.updateChangedFlags(flags);
    }
}
