// Stand-in: Compose runtime changelist OperationArgsContainer: the int and object arguments of one operation.
package unnamed;

public class OperationArgs implements vl {
    final int[] ints;
    final Object[] objects;

    public OperationArgs(int[] ints, Object... objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public int intAt(int i) {
        return ints[i];
    }

    public Object get(int i) {
        return objects[i];
    }

    @Override
    public Object e(int i) {
        return objects[i];
    }
}
