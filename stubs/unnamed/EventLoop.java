// Stand-in: the awaitPointerEventScope block of a pointerInput handler: each pointer event goes to the action.
package unnamed;

public final class EventLoop {
    public final Mapper action;

    public EventLoop(Mapper action, kotlin.coroutines.Continuation completion) {
        this.action = action;
    }
}
