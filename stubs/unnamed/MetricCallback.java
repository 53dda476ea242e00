// Shim: Kotlin's Function2 as the speed test reports through it: report = invoke.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface MetricCallback extends Function2<String, Double, Unit> {
    default void report(String name, Double value) {
        invoke(name, value);
    }
}
