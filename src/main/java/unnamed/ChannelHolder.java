/*
 * Stores a block cast to SuspendBlock; construction throws ClassCastException for any other type.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ChannelHolder {
    public final SuspendBlock channel;

    public ChannelHolder(Function2 block) {
        this.channel = (SuspendBlock) block;
    }
}
