// Stand-in: the onTap lambda given to detectTapGestures: the tap position goes to the action.
package unnamed;

public final class TapBlock {
    public final Mapper action;

    public TapBlock(Mapper action, kotlin.coroutines.Continuation completion) {
        this.action = action;
    }
}
