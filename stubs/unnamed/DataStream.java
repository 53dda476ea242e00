// Shim: kotlinx.coroutines' Flow under a renamed name.
package unnamed;

public interface DataStream extends kotlinx.coroutines.flow.Flow {
}
