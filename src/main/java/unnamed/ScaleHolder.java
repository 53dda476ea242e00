/*
 * A stateless singleton whose only member is its shared INSTANCE.
 */
package unnamed;

public final class ScaleHolder {
    public static final ScaleHolder INSTANCE = new ScaleHolder();
}
