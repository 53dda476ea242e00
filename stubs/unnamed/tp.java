// Stand-in: another holder of Compose's Composer.Empty (see ConstantHolder).
package unnamed;

public final class tp {
    public static final EmptyMarker a = ConstantHolder.DEFAULT_CONFIG;
}
