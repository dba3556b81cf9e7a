package unnamed;

public final class ChannelHolder implements CloseableResource {
    public final ct channel = AdTopicKey.b(0, 7, null);

    @Override
    public final void close() {
        this.channel.c(UnitResult.a);
    }
}
