// Stand-in: Compose's Composer.Companion (Empty, the first commit's ConstantHolder.DEFAULT_CONFIG).
package unnamed;

public final class ComposerCompanion {
    public static final EmptyMarker Empty = ConstantHolder.DEFAULT_CONFIG;
    public static final EmptyMarker EMPTY = Empty;
}
