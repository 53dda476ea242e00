// Shim: kotlinx.serialization's descriptor kinds under a renamed name: reference is StructureKind.CLASS.
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class Kinds {
    public static final SerialKind reference = StructureKind.CLASS.INSTANCE;

    private Kinds() {
    }
}
