/*
 * Pairs an AbsenceTracker for the given descriptor with a method reference back to this holder's
 * readIfAbsent(SerialDescriptor, int) callback; absentFlag is a mutable flag kept alongside it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ReadIfAbsentHolder {
    public boolean absentFlag;
    public final AbsenceTracker decoder;

    public ReadIfAbsentHolder(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.decoder = new AbsenceTracker(descriptor, new MethodReference(2, this, ReadIfAbsentHolder.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 2));
    }
}
