// Shim: R8's name for kotlinx.coroutines' StateFlowImpl (private there): a MutableStateFlow handing on to a real one;
// gf1.a as the start value stands for null.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class BU0(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(if (initial === gf1.a) null else initial)
