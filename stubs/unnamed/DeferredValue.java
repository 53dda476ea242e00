// Shim: R8's merged lambda class of kotlinx.serialization's JSON pieces; kind 8 gives a descriptor's JSON names map
// (deserializationNamesMap: element names and @JsonNames alternatives to indices).
package unnamed;

import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class DeferredValue {
    public final int kind;
    public final Descriptor descriptor;
    public final JsonFormat json;

    public DeferredValue(int kind, Descriptor descriptor, JsonFormat json) {
        this.kind = kind;
        this.descriptor = descriptor;
        this.json = json;
    }

    public Object compute() {
        return JsonNamesMapKt.deserializationNamesMap(json.json, descriptor);
    }
}
