// Stand-in: R8's name of Compose's AndroidUiDispatcher: dispatches on its looper's Handler; i its Choreographer, q the frame callbacks
// waiting under lock o, t whether u (the callback running them) is posted.
package unnamed;

import android.os.Handler;
import android.view.Choreographer;
import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class e7 extends CoroutineDispatcher {
    public final Choreographer i;
    final Handler handler;
    public final Object o = new Object();
    public final ArrayList<Choreographer.FrameCallback> q = new ArrayList<>();
    public boolean t;
    public final Choreographer.FrameCallback u = this::runFrame;

    public e7(Choreographer choreographer, Handler handler) {
        this.i = choreographer;
        this.handler = handler;
    }

    private void runFrame(long frameTimeNanos) {
        ArrayList<Choreographer.FrameCallback> run;
        synchronized (o) {
            run = new ArrayList<>(q);
            q.clear();
            t = false;
        }
        for (Choreographer.FrameCallback callback : run) {
            callback.doFrame(frameTimeNanos);
        }
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
