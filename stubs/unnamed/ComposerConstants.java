// Stand-in: another holder of Compose's Composer.Empty (see ConstantHolder).
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY = ConstantHolder.DEFAULT_CONFIG;
}
