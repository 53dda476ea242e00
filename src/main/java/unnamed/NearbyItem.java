/*
 * Value type pairing an id with a name, with equality and hashing over both fields and a readable
 * toString. A second constructor checks a mask of fields seen while deserializing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.garvifen.app.data.Proche$Companion;

public final class NearbyItem {
    public static final Proche$Companion Companion = new Proche$Companion();

    public final String id;
    public final String name;

    public NearbyItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearbyItem)) {
            return false;
        }
        NearbyItem nearbyItem = (NearbyItem) obj;
        if (!Intrinsics.areEqual(this.id, nearbyItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, nearbyItem.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the id's hash plus the name's hash, so a null in either field throws
        // here.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("Proche(id=").append(this.id).append(", name="), this.name, ")");
    }

    // Deserialization constructor; both fields are required.
    public NearbyItem(String id, int seenMask, String name) {
        // Both low bits of the mask must be set; a mask of 1 or 2 reports a missing field, while 3
        // or 7 passes.
        if (3 != (seenMask & 3)) {
            SerializationErrors.throwMissingField(seenMask, 3, NearbySerializer.INSTANCE.descriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
    }
}
