/*
 * Closing offers Unit to a queue channel this object owns, so whoever reads that channel can see
 * the close.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelHolder implements CloseableResource {
    public final QueueChannel channel = QueueChannel.create(0, 7, null);

    @Override
    public final void close() {
        this.channel.offer(Unit.INSTANCE);
    }
}
