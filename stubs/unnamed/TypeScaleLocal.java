// Stand-in: a holder of the typography composition local (see TypeScale).
package unnamed;

public final class TypeScaleLocal {
    public static final CompositionLocalKey LOCAL = TypeScale.LOCAL;
}
