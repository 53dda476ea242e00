// Shim: Kotlin's Ref.ObjectRef under R8's name (b = element).
package unnamed;

public final class RD0 {
    public Object b;
}
