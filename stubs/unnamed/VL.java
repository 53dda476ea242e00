// Shim: R8's name for Kotlin's Function1, whose method is a(); a Mapper.
package unnamed;

public interface VL<P, R> extends Mapper<P, R> {
    @Override
    default R apply(P p) {
        return a(p);
    }

    default R a(P p) {
        return invoke(p);
    }
}
