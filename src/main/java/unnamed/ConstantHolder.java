/*
 * Holds one shared EmptyMarker, built once with the argument 14.
 */
package unnamed;

public final class ConstantHolder {
    public static final EmptyMarker DEFAULT_CONFIG = new EmptyMarker(14);
}
