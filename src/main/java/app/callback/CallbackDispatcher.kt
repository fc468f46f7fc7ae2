/*
 * Routes callbacks from messaging channels, camera streams, image readers, location services and
 * asynchronous tasks to a single stored target, choosing the action from an integer kind fixed at
 * construction. Each interface method casts target to the type its kind expects and hands the
 * event or result to it, so kind and target type must be paired correctly when an instance is
 * built. Channel handlers turn outcomes into reply lists. Location handlers turn task results into
 * status or error calls. Camera handlers queue images, size surfaces, or release every registered
 * camera before passing a completer on.
 */
package app.callback

import app.scope.MultiAdapter
import availability.AvailabilityFetcher
import camera.CameraEvent
import camera.CameraEventListener
import camera.CameraRuntime
import camera.CameraTask
import camera.ImageAvailableHandler
import camera.SurfaceRequest
import camera.SurfaceRequestHandler
import capture.CompletionListener
import capture.ZslControl
import collections.Lists
import completer.ResultCompleter
import completer.ResultResolver
import errors.LocationError
import futures.AsyncTransform
import futures.ImmediateResult
import geolocation.LocationFetcher
import geolocation.ServiceStatusListener
import imaging.ImageReadyListener
import imaging.ImageSource
import imaging.MessageReply
import imaging.TaskRunnable
import listenable.PendingResult
import locationsettings.SettingsResponse
import logging.encoders.DirectExecutors
import logging.encoders.FutureAdapters
import logging.encoders.Logs
import logging.encoders.ResultLists
import messaging.ChannelMessageHandler
import messaging.ReplyListener
import resources.ClosableResource
import results.MessageCallback
import settings.LocationRequester
import status.ServiceStatusCallback
import streams.EventForwarder
import streams.SurfaceHost
import support.ChannelSupport
import support.ReleaseResolver
import support.SurfaceReleaser
import tasks.CompleteListener
import tasks.FailureListener
import tasks.SuccessListener
import tasks.TaskResult
import transform.Transformer
import views.ViewMatcher

import android.location.Location
import android.util.Log
import android.view.View
import android.webkit.WebStorage

import io.flutter.view.TextureRegistry.SurfaceProducer

import java.util.concurrent.Executors

/**
 * Some methods switch on kind and others ignore it entirely. Calling a method on an instance whose
 * target has a different type fails with a ClassCastException at the cast.
 */
class CallbackDispatcher : ReplyListener, ChannelMessageHandler, ViewMatcher, AsyncTransform, CompleteListener,
    SuccessListener, FailureListener, ResultResolver, ImageReadyListener, SurfaceRequestHandler, CameraEventListener {
    // Selects which of the callbacks below this instance performs on its target.
    val kind: Int
    /**
     * Receiver of every callback. Its expected runtime type depends on both kind and the method
     * invoked, for example a LocationFetcher for kind 12 in onSuccess.
     */
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(host: SurfaceHost, producer: SurfaceProducer) {
        // Kind 17 pairs with onSurfaceRequested, which casts target back to SurfaceProducer.
        this.kind = 17
        this.target = producer
    }

    /**
     * Handles the instance-creation call for web storage. Element 0 of the incoming list is the
     * identifier under which an object is registered. The reply is a list on both success and
     * failure, so the caller can read either outcome from the same shape.
     */
    override fun onMessage(message: Any?, reply: MessageReply) {
        when (this.kind) {
            2 -> {
                // Kind 2 registers the platform's shared WebStorage instance rather than a new
                // object.
                val host = this.target as WebStorageHost
                val list = message as List<*>
                val identifier = list[0] as Long
                val wrapped: List<*> = try {
                    (host.registrar.api as WebStorageApi).addInstance(identifier, WebStorage.getInstance())
                    // Success is a one-element list holding null.
                    ResultLists.of(null)
                } catch (e: Throwable) {
                    // Errors become a three-element list. A PigeonError keeps its code, message
                    // and details. Any other throwable becomes its simple class name, its toString
                    // and a cause-plus-stack-trace text; an IllegalStateException, for instance,
                    // yields IllegalStateException as the first element.
                    if (e is PigeonError) {
                        Lists.fromArray(arrayOf<Any?>(e.code, e.errorMessage, e.details))
                    } else {
                        Lists.fromArray(
                            arrayOf(
                                e.javaClass.simpleName,
                                e.toString(),
                                ChannelSupport.concat("Cause: ", e.cause, ", Stacktrace: ", Log.getStackTraceString(e))
                            )
                        )
                    }
                }
                reply.reply(wrapped)
            }

            else -> {
                // Every other kind registers a fresh WebStorageCallback bound to the owner.
                val owner = this.target as WebStorageOwner
                val list = message as List<*>
                val identifier = list[0] as Long
                val wrapped: List<*> = try {
                    (owner.registrar.api as WebStorageApi).addInstance(identifier, WebStorageCallback(owner))
                    ResultLists.of(null)
                } catch (e: Throwable) {
                    if (e is PigeonError) {
                        Lists.fromArray(arrayOf<Any?>(e.code, e.errorMessage, e.details))
                    } else {
                        Lists.fromArray(
                            arrayOf(
                                e.javaClass.simpleName,
                                e.toString(),
                                ChannelSupport.concat("Cause: ", e.cause, ", Stacktrace: ", Log.getStackTraceString(e))
                            )
                        )
                    }
                }
                reply.reply(wrapped)
            }
        }
    }

    /**
     * Reports the outcome of a new-instance call sent to the other side; the branches differ only
     * in type name and channel text. A list with more than one element carries code, message and
     * details at indexes 0 to 2 and is reported as an error. A shorter list reports nothing.
     * Anything that is not a list, including null, is reported as a channel error.
     */
    override fun onNewInstanceMessage(message: Any?) {
        when (this.kind) {
            0 -> {
                val callback = (this.target as ChannelHolder).callback
                if (message is List<*>) {
                    if (message.size > 1) {
                        ChannelSupport.reportError(
                            PigeonError(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?
                            ),
                            "WebSettings",
                            callback
                        )
                    }
                } else {
                    ChannelSupport.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebSettings.pigeon_newInstance'.",
                        "",
                        "WebSettings",
                        callback
                    )
                }
            }

            1 -> {
                val callback = (this.target as ChannelHolder).callback
                if (message is List<*>) {
                    if (message.size > 1) {
                        ChannelSupport.reportError(
                            PigeonError(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?
                            ),
                            "WebStorage",
                            callback
                        )
                    }
                } else {
                    ChannelSupport.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebStorage.pigeon_newInstance'.",
                        "",
                        "WebStorage",
                        callback
                    )
                }
            }

            3 -> {
                val callback = (this.target as ChannelHolder).callback
                if (message is List<*>) {
                    if (message.size > 1) {
                        ChannelSupport.reportError(
                            PigeonError(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?
                            ),
                            "WebView",
                            callback
                        )
                    }
                } else {
                    ChannelSupport.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_newInstance'.",
                        "",
                        "WebView",
                        callback
                    )
                }
            }

            4 -> {
                val callback = (this.target as ChannelHolder).callback
                if (message is List<*>) {
                    if (message.size > 1) {
                        ChannelSupport.reportError(
                            PigeonError(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?
                            ),
                            "WebViewClient",
                            callback
                        )
                    }
                } else {
                    ChannelSupport.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.pigeon_newInstance'.",
                        "",
                        "WebViewClient",
                        callback
                    )
                }
            }

            6 -> {
                val callback = (this.target as ChannelHolder).callback
                if (message is List<*>) {
                    if (message.size > 1) {
                        ChannelSupport.reportError(
                            PigeonError(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?
                            ),
                            "WebViewPoint",
                            callback
                        )
                    }
                } else {
                    ChannelSupport.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewPoint.pigeon_newInstance'.",
                        "",
                        "WebViewPoint",
                        callback
                    )
                }
            }

            else -> {
                // Any kind not listed above, such as 5, falls here and is reported under
                // X509Certificate.
                val callback = (this.target as ChannelHolder).callback
                if (message is List<*>) {
                    if (message.size > 1) {
                        ChannelSupport.reportError(
                            PigeonError(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?
                            ),
                            "X509Certificate",
                            callback
                        )
                    }
                } else {
                    ChannelSupport.reportChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.X509Certificate.pigeon_newInstance'.",
                        "",
                        "X509Certificate",
                        callback
                    )
                }
            }
        }
    }

    /**
     * Kind 13 discards the exception and reports a fixed acquisition error after logging. Every
     * other kind passes text to a MessageCallback, using toString when the localized message is
     * null.
     */
    override fun onError(exception: Exception) {
        when (this.kind) {
            13 -> {
                val fetcher = this.target as LocationFetcher
                Log.e("Geolocator", "Error trying to get last the last known GPS location")
                fetcher.onFailure(LocationError.errorWhileAcquiringPosition)
            }

            else -> {
                val callback = this.target as MessageCallback
                callback.deliver(exception.localizedMessage ?: exception.toString())
            }
        }
    }

    override fun onEvent(event: CameraEvent) {
        (this.target as CameraEventListener).onEvent(event)
    }

    override fun onImageAvailable(reader: ImageSource) {
        when (this.kind) {
            16 -> {
                val zslControl = this.target as ZslControl
                try {
                    // acquireLatestImage may return null when no frame is waiting, in which case
                    // nothing is queued. An IllegalStateException from the reader is logged and
                    // swallowed, so this callback does not throw it.
                    val image = reader.acquireLatestImage()
                    if (image != null) {
                        zslControl.imageBuffer.enqueue(image)
                    }
                } catch (e: IllegalStateException) {
                    Logs.error(
                        "ZslControlImpl",
                        "Failed to acquire latest image IllegalStateException = " + e.message
                    )
                }
            }

            else -> {
                val handler = this.target as ImageAvailableHandler
                // The count is raised under handler.lock before process runs, so any reader of
                // pendingCount that takes the same lock sees this image counted before its
                // processing starts.
                synchronized(handler.lock) { handler.pendingCount++ }
                handler.process(reader)
            }
        }
    }

    /**
     * Kind 10 converts a settings check into a status or error on the listener. Any other kind
     * just closes its resource, whatever the task outcome.
     */
    override fun onLocationServiceStatus(task: TaskResult) {
        when (this.kind) {
            10 -> {
                val statusCallback = this.target as ServiceStatusCallback
                // A failed task and a successful task with a null result both produce the
                // location-services-disabled error.
                if (!task.isSuccessful()) {
                    val error = LocationError.locationServicesDisabled
                    (statusCallback.listener as ServiceStatusListener).onError(error.toString(), error.describe(), null)
                    return
                }
                val response = task.getResult() as SettingsResponse?
                if (response != null) {
                    val states = response.result.states
                    // Missing states count as unusable. Services are enabled if either provider is
                    // usable, so gps false with network true gives onStatus(true).
                    val gpsUsable = states != null && states.gpsUsable
                    val networkUsable = states != null && states.networkUsable
                    val enabled = gpsUsable || networkUsable
                    (statusCallback.listener as ServiceStatusListener).onStatus(enabled)
                } else {
                    val error = LocationError.locationServicesDisabled
                    (statusCallback.listener as ServiceStatusListener).onError(error.toString(), error.describe(), null)
                }
            }

            else -> {
                val resource = this.target as ClosableResource
                resource.close()
            }
        }
    }

    /**
     * Starts an operation whose completion is signalled through completer, and returns a fixed
     * label string for it.
     */
    override fun startOperation(completer: ResultCompleter): Any? {
        when (this.kind) {
            15 -> {
                val fetcher = this.target as AvailabilityFetcher
                // Kind 15 does the fetch on the fetcher's own executor, with the completer
                // travelling inside the runnable.
                fetcher.executor.execute(TaskRunnable(21, fetcher, completer))
                return "FetchData for CameraAvailability"
            }

            23 -> {
                val listener = this.target as CompletionListener
                // Kind 23 only stores the completer; completing it is left to the listener.
                listener.completer = completer
                return "RequestCompleteListener[" + listener + "]"
            }

            else -> {
                // Any other kind shuts the runtime down. The scheduler is stopped first, then all
                // registered cameras are released, and the completer is handed on only after the
                // combined release result finishes.
                val runtime = this.target as CameraRuntime
                runtime.scheduler.stop()
                val registry = runtime.registry
                val releaseResult: PendingResult = synchronized(registry.lock) {
                    // With no cameras, a release already in progress is reused; otherwise an
                    // already finished empty result is used. As a result, a repeated shutdown
                    // waits on the pending release rather than finishing early.
                    if (registry.cameras.isEmpty()) {
                        registry.releaseFuture ?: ImmediateResult.EMPTY
                    } else {
                        var future = registry.releaseFuture
                        // The release future is created once and kept on the registry, so all
                        // calls made while cameras remain share it.
                        if (future == null) {
                            future = FutureAdapters.getFuture(ReleaseResolver(1, registry))
                            registry.releaseFuture = future
                        }
                        // releasing receives every camera before any release call is made, so the
                        // set holds all of them before any release listener can run.
                        registry.releasing.addAll(registry.cameras.values)
                        // Start releasing every registered camera.
                        for (camera in registry.cameras.values) {
                            camera.release().addListener(TaskRunnable(registry, camera), DirectExecutors.get())
                        }
                        // Clearing inside the lock means the next shutdown takes the empty branch
                        // and gets the same future. With two cameras, both go into releasing, each
                        // gets a release call and a listener, and the map ends empty.
                        registry.cameras.clear()
                        future
                    }
                }
                // CameraTask, carrying the completer, runs on the runtime's executor once
                // releaseResult completes.
                releaseResult.addListener(CameraTask(1, runtime, completer), runtime.executor)
                return "CameraX shutdownInternal"
            }
        }
    }

    /**
     * Ignores kind. The transformer's output must be a PendingResult or the cast throws.
     */
    override fun apply(input: Any?): PendingResult {
        return (this.target as Transformer).transform(input) as PendingResult
    }

    /**
     * target must be an array of classes. Returns true at the first class the view is an instance
     * of. Returns false for an empty array or a null view, since Class.isInstance(null) is false.
     */
    override fun isInstanceOfAny(view: View?): Boolean {
        for (cls in this.target as Array<Class<*>>) {
            if (cls.isInstance(view)) return true
        }

        return false
    }

    /**
     * Kind 11 ignores the result and starts updates with the requester's stored options. Kind 12
     * passes the result as a nullable Location, so a null location reaches onLocation as null.
     */
    override fun onSuccess(result: Any?) {
        when (this.kind) {
            11 -> {
                val requester = this.target as LocationRequester
                requester.requestUpdates(requester.options)
            }

            12 -> {
                (this.target as LocationFetcher).onLocation(result as Location?)
            }

            18 -> {
                (this.target as EventForwarder).forward(result)
            }

            else -> {
                (this.target as SuccessHandler).handle(result)
            }
        }
    }

    /**
     * Ignores kind and serves a surface request from the Flutter surface producer held in target.
     */
    override fun onSurfaceRequested(request: SurfaceRequest) {
        val producer = this.target as SurfaceProducer
        producer.setCallback(MultiAdapter(24, request))
        // The producer is sized to the requested resolution before its surface is read and handed
        // over; for example, 1280 by 720 becomes setSize(1280, 720).
        val size = request.resolution
        producer.setSize(size.width, size.height)
        val surface = producer.surface
        // Each request gets its own single-thread executor. The surface is released through
        // SurfaceReleaser, and the executor is shut down once it has done so.
        val executor = Executors.newSingleThreadExecutor()
        // The lambda runs on the executor when the request reports the surface result. Calling
        // shutdown there lets the single thread end after this task instead of staying alive.
        request.provideSurface(surface, executor) { result ->
            SurfaceReleaser(3, surface).accept(result)
            executor.shutdown()
        }
    }

}
