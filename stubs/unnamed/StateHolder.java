// Stand-in: another name of Compose's MutableState (see MutableState).
package unnamed;

public interface StateHolder extends ReadableState {
    void setValue(Object value);

    /** The animated 0..1 progress some callers read through this name (CopyTransform, StateUpdater). */
    State progress = new MutableState(0f);
}
