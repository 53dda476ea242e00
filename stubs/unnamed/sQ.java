// Stand-in: R8's merged lambda class; kind 13 is the Latch's cancellation handler, taking the awaiter off the latch.
package unnamed;

public final class sQ implements kotlin.jvm.functions.Function1<Object, Object> {
    final int kind;
    final za latch;
    final Object awaiter;

    public sQ(int kind, za latch, Object awaiter) {
        this.kind = kind;
        this.latch = latch;
        this.awaiter = awaiter;
    }

    @Override
    public Object invoke(Object cause) {
        synchronized (latch.e) {
            latch.i.remove(awaiter);
        }
        return kotlin.Unit.INSTANCE;
    }
}
