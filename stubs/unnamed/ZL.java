// Shim: Kotlin's Function2 under R8's name, whose method is i(); invoke and i reach each other.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ZL extends Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }

    default Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
