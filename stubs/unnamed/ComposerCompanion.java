// Stand-in: Compose's Composer.Companion (Empty).
package unnamed;

public final class ComposerCompanion {
    public static final EmptyValue Empty = new EmptyValue();
}
