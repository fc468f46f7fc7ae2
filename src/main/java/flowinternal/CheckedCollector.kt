package flowinternal

import flow.Collector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/** Passes values on while it runs in the context it was made for, until it is released. */
class CheckedCollector(@JvmField val collector: Collector, @JvmField val collectContext: CoroutineContext) : Collector {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Values were emitted after the collection ended" }
        // Compares whole contexts, so a change to any element, such as the dispatcher, fails this
        // check.
        check(coroutineContext == collectContext) {
            "Values were emitted in $coroutineContext, but collected in $collectContext"
        }
        collector.emit(value)
    }

    /**
     * After this call, every emit fails the first check.
     */
    fun releaseIntercepted() {
        released = true
    }
}
