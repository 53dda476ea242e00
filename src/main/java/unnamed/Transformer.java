/*
 * Maps one long value to another through a single method.
 */
package unnamed;

public interface Transformer {
    long transform(long j);
}
