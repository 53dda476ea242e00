// Shim: kotlinx.coroutines' FlowCollector under its renamed name.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface FlowOwner extends FlowCollector {
}
