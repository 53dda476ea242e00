// Stand-in: Compose's SemanticsPropertiesKt.setContentDescription.
package unnamed;

public final class SemanticsHelper {
    private SemanticsHelper() {
    }

    public static void setValue(SemanticsScope scope, String value) {
        scope.set(SemanticsKeys.CONTENT_DESCRIPTION, java.util.List.of(value));
    }
}
