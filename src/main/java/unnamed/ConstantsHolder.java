/*
 * Exposes one shared SpecLambda, built with argument 26 when the class loads.
 */
package unnamed;

/** Constants holder. */
public final class ConstantsHolder {
    public static final SpecLambda defaultSpec = new SpecLambda(26);
}
