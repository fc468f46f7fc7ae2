/*
 * Channel helpers: concat joins four values into text; both report methods give the callback a
 * failed Result.
 */
package support

import app.callback.PigeonError

object ChannelSupport {
    @JvmStatic
    fun concat(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"

    @JvmStatic
    fun reportError(error: Throwable, apiName: String, callback: (Result<Unit>) -> Unit) {
        callback(Result.failure(error))
    }

    @JvmStatic
    fun reportChannelError(code: String, message: String, details: Any?, apiName: String, callback: (Result<Unit>) -> Unit) {
        // Code, message and details travel as one PigeonError.
        reportError(PigeonError(code, message, details), apiName, callback)
    }
}
