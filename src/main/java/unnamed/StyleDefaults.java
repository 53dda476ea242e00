/*
 * Shared default style: a Callbacks over StyleSource.INSTANCE with a fixed key.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final Callbacks defaultStyle = new Callbacks(-1654163276, StyleSource.INSTANCE, false);
}
