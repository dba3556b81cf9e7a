package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Stand-in for kotlinx's shared flow under its compiled name: hands on to a real MutableSharedFlow. */
class EventFlow(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow
