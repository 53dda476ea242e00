// Shim: R8's name for Kotlin's Pair: fields b/e and a()/c() = first, b()/d() = second.
package unnamed;

public final class as0<A, B> extends NamedPair<A, B> {
    public final A b;
    public final B e;

    public as0(A first, B second) {
        super(first, second);
        this.b = first;
        this.e = second;
    }

    public A a() {
        return first;
    }

    public B b() {
        return second;
    }

    public A c() {
        return first;
    }

    public B d() {
        return second;
    }
}
