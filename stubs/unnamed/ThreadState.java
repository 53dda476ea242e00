// Shim: kotlinx.coroutines' EventLoop (its EventLoopImplBase) under its renamed name.
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public abstract class ThreadState extends EventLoopImplBase {
}
