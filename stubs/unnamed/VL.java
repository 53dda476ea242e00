// Shim: R8's name for Kotlin's Function1, whose method is a(); a Mapper.
package unnamed;

public interface VL extends Mapper {
    @Override
    default Object apply(Object p) {
        return a(p);
    }

    default Object a(Object p) {
        return invoke(p);
    }
}
