// Stand-in: R8's name of Compose's MonotonicFrameClock as a context element: j is withFrameNanos; its key is jN.o.
package unnamed;

public interface zj0 extends qs {
    Object j(VL onFrame, Or completion);
}
