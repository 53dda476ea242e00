// Shim: another renamed name of Kotlin's Function1; a Mapper.
package unnamed;

public interface ValueCallback extends Mapper {
}
