// Stand-in: a holder of the typography composition local (see TypeScale).
package unnamed;

public final class TextStyleLocal {
    public static final CompositionLocalKey key = TypeScale.LOCAL;
}
