// Shim: another renamed name of Kotlin's Function2; a ZL.
package unnamed;

public interface TwoArgFunction<P1, P2, R> extends ZL<P1, P2, R> {
}
