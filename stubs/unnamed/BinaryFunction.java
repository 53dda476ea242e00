// Shim: another renamed name of Kotlin's Function2; a ZL.
package unnamed;

public interface BinaryFunction extends ZL {
}
