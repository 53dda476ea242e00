// Stand-in: another name of the changelist OperationArgs (see OperationArgs); e reads an object argument.
package unnamed;

public interface vl {
    Object e(int i);
}
