/*
 * Contract that tests a Mapper, applies a BinaryOperation to a value, and composes with another
 * Combiner.
 */
package unnamed;

public interface Combiner {
    public boolean matches(Mapper mapper);

    public Object apply(BinaryOperation f, Object obj);

    public Combiner andThen(Combiner combiner);
}
