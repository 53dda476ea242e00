/*
 * Immutable holder of one stream item that implements ActionsState, with equality, hash and
 * toString all taken from that item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StreamActions implements ActionsState {

    public final StreamItem stream;

    public StreamActions(StreamItem stream) {
        this.stream = stream;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamActions)) {
            return false;
        }
        StreamActions streamActions = (StreamActions) o;
        if (!Intrinsics.areEqual(this.stream, streamActions.stream)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares through Intrinsics.areEqual, this throws if the stream is
        // null.
        return this.stream.hashCode();
    }

    @Override
    public final String toString() {
        return "StreamActions(stream=" + this.stream + ")";
    }
}
