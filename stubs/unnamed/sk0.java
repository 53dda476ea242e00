// Stand-in: R8's name of a Compose layout value type (arrangement, alignment, measure policy, shape, font weight), implemented by the stand-in values.
package unnamed;

public interface sk0 {
    /** R8's merged static under this name (RecordingScheduleLambda): the list state holds item, added when missing. */
    static void F(Object state, Object item) {
        if (state instanceof kotlinx.coroutines.flow.MutableStateFlow flow && !((java.util.List) flow.getValue()).contains(item)) {
            java.util.List list = new java.util.ArrayList((java.util.List) flow.getValue());
            list.add(item);
            flow.setValue(list);
        }
    }
}
