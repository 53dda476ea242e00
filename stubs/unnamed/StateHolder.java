// Stand-in: another name of Compose's MutableState (see MutableState), the class every state is.
package unnamed;

public abstract class StateHolder implements ReadableState {
    /** The animated 0..1 progress CopyTransform and StateUpdater read: the state itself (an animateFloat state). */
    public final State progress = this;
}
