// Stand-in: R8's merged Compose outlines: k is updateChangedFlags, d LaunchedEffect(key, block).
package unnamed;

public final class id1 {
    public static int k(int flags) {
        return flags;
    }

    public static void d(Ap composer, kotlin.jvm.functions.Function2 block, Object key) {
        ComposeSupport.launch(composer, block, key);
    }
}
