/*
 * Holds one shared OU0, built from Sp.E when the class initializes.
 */
package unnamed;

public abstract class PolicyDefaults {
    public static final OU0 defaultPolicy;

    static {
        Sp source = Sp.E;
        defaultPolicy = new OU0(source);
    }
}
