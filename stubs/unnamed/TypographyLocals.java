// Stand-in: a holder of the typography composition local (see TypeScale).
package unnamed;

public final class TypographyLocals {
    public static final CompositionLocalKey TYPOGRAPHY = TypeScale.LOCAL;
}
