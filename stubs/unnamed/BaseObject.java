// Stand-in: the unidentified (R8-renamed) base class that BaseValueMapper extends; no file calls a member of it.
package unnamed;

public abstract class BaseObject {
}
