package unnamed;

import kotlin.Unit;

public final class ChannelHolder implements CloseableResource {
    public final QueueChannel channel = AdTopicKey.b(0, 7, null);

    @Override
    public final void close() {
        this.channel.offer(Unit.INSTANCE);
    }
}
