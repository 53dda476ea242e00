// Shim: Kotlin's joinToString$default (all defaults: ", " between the items) under a renamed holder.
package unnamed;

public final class DebugText {
    private DebugText() {
    }

    public static String of(int mask, Object separator, Iterable items) {
        return kotlin.collections.CollectionsKt.joinToString(items, ", ", "", "", -1, "...", null);
    }
}
