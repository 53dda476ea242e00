// Shim: Kotlin's Function1 under its renamed names; whichever of invoke/map/apply/handleKeyEvent an implementer writes, the others reach it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Mapper extends Function1 {
    @Override
    default Object invoke(Object p) {
        return map(p);
    }

    default Object map(Object p) {
        return apply(p);
    }

    default Object apply(Object p) {
        return handleKeyEvent(p);
    }

    /** The name a key handler gives it (RemoteKeyHandler). */
    default Object handleKeyEvent(Object p) {
        return invoke(p);
    }
}
