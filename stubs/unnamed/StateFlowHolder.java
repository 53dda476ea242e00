// Stand-in: another name of Compose's MutableState (see MutableState, Fl0).
package unnamed;

public interface StateFlowHolder extends Fl0 {
}
