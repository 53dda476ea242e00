// Shim: R8's name for kotlinx.serialization's SerialKind: g = ENUM.
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

public final class pN0 {
    public static final SerialKind g = SerialKind.ENUM.INSTANCE;

    private pN0() {
    }
}
