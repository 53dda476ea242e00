// Shim: kotlinx.serialization's ElementMarker (final there), held as the real one.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ElementMarker;

public final class AbsenceTracker {
    public final ElementMarker real;

    public AbsenceTracker(SerialDescriptor descriptor, Function2 readIfAbsent) {
        real = new ElementMarker(descriptor, readIfAbsent);
    }

    public void mark(int index) {
        real.mark(index);
    }

    public int nextUnmarkedIndex() {
        return real.nextUnmarkedIndex();
    }
}
