/*
 * Holds one shared SpringParams instance created from the constants 0.0f and 0.2f.
 */
package unnamed;

public abstract class DefaultSpringSpec {
    public static final SpringParams DEFAULT_SPEC = new SpringParams(0.0f, 0.2f);
}
