package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for kotlinx's channel flow operator: collects the upstream flow through a buffer of the
 * given capacity and overflow policy, in the given context (the real kotlinx buffer and flowOn).
 */
public final class ChannelFlow implements FusibleFlow, kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(kotlinx.coroutines.flow.Flow upstream, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.upstream = upstream;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    @Override
    public FusibleFlow buffer(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Wraps this flow in one more buffer rather than fusing, unlike kotlinx, where a channel
        // flow merges the new context and capacity into its one buffer.
        return new ChannelFlow(this, context, capacity, onBufferOverflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        kotlinx.coroutines.flow.Flow buffered = FlowKt.buffer(this.upstream, this.capacity, this.onBufferOverflow);
        return FlowKt.flowOn(buffered, this.context).collect(collector, continuation);
    }
}
