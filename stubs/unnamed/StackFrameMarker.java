// Stand-in: kotlinx.coroutines' _COROUTINE._BOUNDARY, the class that names artificial coroutine stack frames.
package unnamed;

public final class StackFrameMarker {
}
