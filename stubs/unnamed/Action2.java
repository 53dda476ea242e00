// Shim: another renamed name of Kotlin's Function2; a ZL.
package unnamed;

public interface Action2 extends ZL {
}
