// Stand-in: Compose's Composer.Companion (Empty, the first commit's ConstantHolder.DEFAULT_CONFIG).
package unnamed;

public final class ComposerCompanion {
    // Read through EmptyMarker so that EmptyMarker is initialised before ConstantHolder and its copy is not null.
    public static final EmptyMarker Empty = EmptyMarker.DEFAULT_CONFIG;
    public static final EmptyMarker EMPTY = Empty;
}
