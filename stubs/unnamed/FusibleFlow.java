package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

/** Stand-in for kotlinx's fusible flow: a flow that folds a buffer request into itself. */
public interface FusibleFlow {
    FusibleFlow buffer(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
