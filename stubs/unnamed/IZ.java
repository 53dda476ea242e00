// Shim: Kotlin's Lambda base (kotlin.jvm.internal.Lambda) under R8's name.
package unnamed;

public abstract class IZ extends kotlin.jvm.internal.Lambda<Object> {
    public IZ(int arity) {
        super(arity);
    }
}
