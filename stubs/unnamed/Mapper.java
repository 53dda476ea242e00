// Shim: Kotlin's Function1 under its renamed names; whichever of invoke/map/apply an implementer writes, the others reach it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Mapper<P, R> extends Function1<P, R> {
    @Override
    default R invoke(P p) {
        return map(p);
    }

    default R map(P p) {
        return apply(p);
    }

    default R apply(P p) {
        return invoke(p);
    }
}
