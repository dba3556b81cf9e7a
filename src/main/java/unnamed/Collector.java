/*
 * Declares a produce step that takes a Continuation, and an accept callback.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Collector {
    Object produce(Continuation continuation);

    void accept(Object object);
}
