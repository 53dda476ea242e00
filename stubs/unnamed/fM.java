// Shim: Kotlin's FunctionReferenceImpl under R8's name.
package unnamed;

public abstract class fM extends kotlin.jvm.internal.FunctionReferenceImpl {
    public fM(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
