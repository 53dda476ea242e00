// Stand-in: the frame callback of Compose's AndroidUiFrameClock.withFrameNanos: resumes its continuation with onFrame's result (or failure).
package unnamed;

import android.view.Choreographer;

public final class f7 implements Choreographer.FrameCallback {
    final ai continuation;
    final Object clock;
    final VL onFrame;

    public f7(ai continuation, Object clock, VL onFrame) {
        this.continuation = continuation;
        this.clock = clock;
        this.onFrame = onFrame;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = onFrame.invoke(frameTimeNanos);
        } catch (Throwable t) {
            result = Id1.c(t);
        }
        continuation.resumeWith(result);
    }
}
