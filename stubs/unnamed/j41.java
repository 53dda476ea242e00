// Stand-in: R8's name of the tv-material3 typography local (see TypeScale).
package unnamed;

public final class j41 {
    public static final OU0 a = TypeScale.LOCAL;
}
