package app.callback

/** An error sent over a channel with its own code, message and details. */
class PigeonError(val code: String, val errorMessage: String?, val details: Any?) : Throwable(errorMessage)

/** Where instances are registered for the other side of the channel. */
interface WebStorageApi {
    fun addInstance(identifier: Long, instance: Any)
}

/** Holds the api that new instances are registered with. */
class ApiRegistrar(val api: Any?)

class WebStorageHost(val registrar: ApiRegistrar)

class WebStorageOwner(val registrar: ApiRegistrar)

/** The web storage instance that an owner hands to the other side. */
class WebStorageCallback(val owner: WebStorageOwner)

/**
 * The callback takes a Result, so a failed send arrives as an exception inside it rather than
 * through a separate error path.
 */
class ChannelHolder(val callback: (Result<Unit>) -> Unit)

interface SuccessHandler {
    fun handle(result: Any?)
}
