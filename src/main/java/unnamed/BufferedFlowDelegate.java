/*
 * Wraps a state flow so that collection and value reads go straight to the delegate. A buffer
 * request either returns this same wrapper or wraps it in a ChannelFlow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BufferedFlowDelegate implements StateFlow, FusibleFlow, CancellableFlow {
    public final StateFlow delegate;

    public BufferedFlowDelegate(MutableStateFlow delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, Continuation continuation) {
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override
    public final FusibleFlow buffer(CoroutineContext bufferScope, int i, BufferOverflow bufferOverflow) {
        // Returns this for capacity 0, 1 or -2 with DROP_OLDEST, and for 0 or -3 with SUSPEND. Any
        // other pair, such as 64 with SUSPEND or 2 with DROP_OLDEST, builds a ChannelFlow over
        // this wrapper.
        return ((i >= 0 && i < 2) || i == -2) && bufferOverflow == BufferOverflow.DROP_OLDEST ? this : ((i == 0 || i == -3) && bufferOverflow == BufferOverflow.SUSPEND) ? this : new ChannelFlow(this, bufferScope, i, bufferOverflow);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
