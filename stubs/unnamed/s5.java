// Stand-in: R8's merged cancellation handlers of AndroidUiFrameClock: 5 takes the frame callback off the dispatcher's queue, 6 off the Choreographer.
package unnamed;

import android.view.Choreographer;

public final class s5 implements kotlin.jvm.functions.Function1<Object, Object> {
    final int kind;
    final Object owner;
    final Choreographer.FrameCallback callback;

    public s5(int kind, Object owner, Choreographer.FrameCallback callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object cause) {
        if (kind == 5) {
            e7 dispatcher = (e7) owner;
            synchronized (dispatcher.o) {
                dispatcher.q.remove(callback);
            }
        } else {
            ((Choreographer) ((FrameDispatcher) owner).frameSource).removeFrameCallback(callback);
        }
        return kotlin.Unit.INSTANCE;
    }
}
