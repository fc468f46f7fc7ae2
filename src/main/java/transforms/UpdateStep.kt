package transforms

import kotlin.coroutines.Continuation

/** One update of stored data: runs the transform on the current value. */
class UpdateStep(
    private val transform: suspend (Any?) -> Any?,
    val completion: Continuation<Any?>?
) : suspend (Any?) -> Any? {
    /**
     * Hands the value straight to the wrapped transform and returns its result.
     */
    override suspend fun invoke(value: Any?): Any? = transform(value)
}
