// Shim: R8's name for Kotlin's Sequence.
package unnamed;

public interface Il extends kotlin.sequences.Sequence {
}
