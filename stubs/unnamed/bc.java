// Stand-in: kotlinx.coroutines' AwaitAll.DisposeHandlersOnCancel: b disposes every node's completion handle, also on cancellation.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class bc implements Function1<Throwable, kotlin.Unit> {
    final ac[] nodes;

    public bc(ac[] nodes) {
        this.nodes = nodes;
    }

    public void b() {
        for (ac node : nodes) {
            node.p.dispose();
        }
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        b();
        return kotlin.Unit.INSTANCE;
    }
}
