// Shim: another renamed name of Kotlin's Function2; a ZL.
package unnamed;

public interface TwoArgFunction extends ZL {
}
