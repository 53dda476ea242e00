// Shim: R8's name for the lambda Kotlin's Sequence.flatMap hands FlatteningSequence (Iterable::iterator).
package unnamed;

public final class lN0 implements kotlin.jvm.functions.Function1 {
    public static final lN0 s = new lN0();

    private lN0() {
    }

    @Override
    public Object invoke(Object items) {
        return ((Iterable) items).iterator();
    }
}
