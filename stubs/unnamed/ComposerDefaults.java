// Stand-in: another holder of Compose's Composer.Empty (see ConstantHolder).
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker emptyValue = ConstantHolder.DEFAULT_CONFIG;
}
