/*
 * A single class implements many unrelated callback and provider interfaces, and each instance
 * plays one role chosen at construction. The role is fixed by an integer type code and a target
 * object. Most methods cast target to the class their role needs and work on it, so calling a
 * method that belongs to another role throws ClassCastException. The roles are: copying barcode
 * fields into app value objects, keeping a versioned store state through compare-and-set, driving
 * the text input plugin's editing state, wrapping emoji key listeners and watchers, forwarding
 * menu and method-channel callbacks, making one-way binder calls, and scheduling delivery contexts
 * read from SQLite. Of all the methods, only get() branches on the type code.
 */
package app.dispatch

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.IBinder
import android.os.Parcel
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.view.View

import app.scope.MultiAdapter

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk

import autofill.AutofillInfo

import shared.BarcodeData as BarcodeFields

import channels.CallResult
import channels.EditingState
import channels.InputConfiguration

import checks.Checks

import clocks.UptimeClock

import com.google.android.gms.common.internal.a_2

import common.IncomingCall
import common.Quirks

import emoji.EmojiEditHelper
import emoji.EmojiKeyListener
import emoji.EmojiTextWatcher

import emojicompat.EmojiRegistry

import errors.MissingBranchException

import flow.Collector
import flow.DataFlow
import flow.MutableState

import flowinternal.CheckedCollector
import flowinternal.FlowSymbols

import geometry.BoundsAccumulator

import handlers.MethodCallHandler

import inject.ObjectProvider
import inject.ValueHolder

import input.InputTarget

import io.flutter.embedding.engine.renderer.m_2
import io.flutter.plugin.editing.ListenableEditingState
import io.flutter.plugin.editing.TextInputPlugin
import io.flutter.plugin.editing.j_2

import ipc.ParcelWriter
import ipc.RemoteProxy

import menu.MenuCallback
import menu.MenuContainer as MenuModel
import menu.SubMenuModel

import model.RequestPayload

import values.TextPair

import remote.RemoteCall
import remote.RemoteSettings
import remote.RemoteTarget

import render.RendererHolder
import render.RendererListener

import barcode.PostalAddress as Address
import barcode.EventTime as CalendarDateTime
import barcode.DriverLicenseInfo as DriverLicense
import barcode.EmailInfo as Email
import barcode.GeoLocation as GeoPoint
import barcode.PhoneNumber as Phone

import service.ServiceClient
import service.ServiceProxy

import scanning.BarcodeSource as BarcodeValues

import eventstore.EventStore
import storage.RowMappers
import eventstore.DatabaseOpener as SchemaManager
import storage.StoreConfig

import store.DataSource
import store.DataState
import store.FinalState
import store.ReadErrorState
import store.StoreState
import store.UninitializedState

import sync.GuardedAction as LockedTask

import tasks.CompletionSource

import timing.WallClock

import transforms.UpdateStep

import transport.DeliveryContext

import upload.ContextScheduler

import widget.ActionPresenter
import widget.AppEditText
import widget.EmojiInitCallback
import widget.ValueRecord
import widget.WidgetCallback
import widget.WidgetHost

import wifi.WifiNetwork

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.coroutines.coroutineContext
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Shared implementation of several callbacks; [type] selects the behaviour and [target] holds
 * the object each behaviour works on.
 */
class MultiHandler : ObjectProvider, BarcodeValues, LockedTask, MenuCallback, WidgetCallback, DataFlow,
    MethodCallHandler, DataSource, RemoteCall, RendererListener {
    companion object {
        // Digits, '#' and '*'.
        @JvmStatic
        fun isDialableChar(c: Int): Boolean {
            // Example: '7' is 55, inside 48..57, so true; '#' is 35 and '*' is 42, also true; '+'
            // is 43, so false.
            return 48 <= c && c <= 57 || c == 35 || c == 42
        }
    }

    /**
     * Among the methods, only get() reads this code. The (AppEditText, Int) constructor branches
     * on its own type argument, and every other constructor passes a fixed code.
     */
    @JvmField
    val type: Int

    /**
     * Each method casts this to the class it expects. An instance built for one role therefore
     * throws ClassCastException if it is used through the interface of another role.
     */
    @JvmField
    val target: Any?

    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    constructor(remoteTarget: RemoteTarget, settings: RemoteSettings) : this(21, remoteTarget)
    /**
     * Type 15 starts from the uninitialized state, which updateState always replaces with the
     * first state it is given.
     */
    constructor() : this(15, MutableState(UninitializedState.INSTANCE))
    constructor(quirks: Quirks) : this(23, quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java))
    /**
     * Type 25 holds the EmojiEditHelper directly. Any other type wraps a nested type-25 instance,
     * which is the two-level shape that setSyncEnabled and wrapKeyListener unwrap with (target as
     * MultiHandler).target.
     */
    constructor(editText: AppEditText, type: Int) : this(
        type, when (type) {
            25 -> EmojiEditHelper(editText)
            else -> MultiHandler(editText, 25)
        }
    )

    /**
     * Type 6 starts with an empty CopyOnWriteArrayList, so readers iterate a snapshot while other
     * code adds or removes entries.
     */
    constructor(host: WidgetHost) : this(6, CopyOnWriteArrayList<Any?>())

    /**
     * Type 14 stores the suspending block that collect() later runs against a checked collector.
     */
    constructor(block: suspend (Collector) -> Unit) : this(14, block)

    /**
     * The transform is wrapped in an UpdateStep with a null second argument and handed to the
     * target data source, and its return value is passed back unchanged.
     */
    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        return (target as DataSource).updateData(UpdateStep(transform, null))
    }

    /**
     * The barcode getters all follow one pattern: a present sub-record is copied field by field
     * into the app's own value class, and a missing one gives null.
     */
    override fun getPhone(): Phone? {
        val phone = (target as BarcodeFields).phone
        if (phone != null) {
            return Phone(phone.number, phone.type)
        }
        return null
    }

    /**
     * The title goes first and the URL second, with false as the third argument. getSms uses the
     * same TextPair shape with message and phone number.
     */
    override fun getUrl(): TextPair? {
        val url = (target as BarcodeFields).url
        if (url != null) {
            return TextPair(url.title, url.url, false)
        }
        return null
    }

    /**
     * The fourteen fields are passed by position, so their order must match the DriverLicense
     * constructor exactly.
     */
    override fun getDriverLicense(): DriverLicense? {
        val license = (target as BarcodeFields).driverLicense
        if (license != null) {
            return DriverLicense(
                license.documentType, license.firstName, license.middleName, license.lastName,
                license.gender, license.addressStreet, license.addressCity, license.addressState,
                license.addressZip, license.licenseNumber, license.issueDate, license.expiryDate,
                license.birthDate, license.issuingCountry
            )
        }
        return null
    }

    override fun getEmail(): Email? {
        val email = (target as BarcodeFields).email
        if (email == null) {
            return null
        }
        return Email(email.type, email.address, email.subject, email.body)
    }

    /**
     * For a submenu, the root of its parent menu is closed with false before the presenter's own
     * callback, if set, is told about the close.
     */
    override fun onCloseMenu(event: MenuModel, isPrimary: Boolean) {
        if (event is SubMenuModel) {
            event.parentMenu.getRootMenu().close(false)
        }
        val mDelegateCallback: MenuCallback? = (target as ActionPresenter).callback
        mDelegateCallback?.onCloseMenu(event, isPrimary)
    }

    /**
     * The presenter's own menu returns false without asking the delegate. Any other menu must be a
     * SubMenuModel. The result is the delegate's answer, or false when no delegate is set.
     */
    override fun onOpenSubMenu(event: MenuModel): Boolean {
        val presenter = target as ActionPresenter
        var localPreventDefault = false
        if (event === presenter.menu) {
            localPreventDefault = false
        } else {
            // Null check on the submenu's item.
            (event as SubMenuModel).item.javaClass
            val mDelegateCallback: MenuCallback? = presenter.callback
            if (mDelegateCallback != null) {
                localPreventDefault = mDelegateCallback.onOpenSubMenu(event)
            }
        }
        return localPreventDefault
    }

    override fun getFormat(): Int {
        return (target as BarcodeFields).format
    }

    override fun getValueType(): Int {
        return (target as BarcodeFields).valueType
    }

    override fun getRawBytes(): ByteArray? {
        return (target as BarcodeFields).rawBytes
    }

    /**
     * Only the raw value of start and end is carried over. A missing start or end leaves null in
     * that slot, and the event is still returned.
     */
    override fun getCalendarEvent(): ValueRecord? {
        val event = (target as BarcodeFields).calendarEvent
        if (event != null) {
            val start = event.start
            val end = event.end
            return ValueRecord(
                event.summary, event.description, event.location, event.organizer, event.status,
                if (start == null) null else CalendarDateTime(start.rawValue),
                if (end != null) CalendarDateTime(end.rawValue) else null
            )
        }
        return null
    }

    override fun getData(): DataFlow {
        return (target as DataSource).getData()
    }

    override fun getRawValue(): String? {
        return (target as BarcodeFields).rawValue
    }

    override fun getWifi(): WifiNetwork? {
        val wifi = (target as BarcodeFields).wifi
        if (wifi != null) {
            return WifiNetwork(wifi.encryptionType, wifi.ssid, wifi.password)
        }
        return null
    }

    override fun getSms(): TextPair? {
        val sms = (target as BarcodeFields).sms
        if (sms != null) {
            return TextPair(sms.message, sms.phoneNumber, false)
        }
        return null
    }

    fun currentState(): StoreState? {
        // The MutableState value is cast to StoreState, so this returns null while the flow holds
        // null.
        return (target as MutableState).current() as StoreState?
    }

    override fun getCornerPoints(): Array<Point>? {
        return (target as BarcodeFields).cornerPoints
    }

    /**
     * Type 0 reads the holder's value field as a Context. Every other type calls get() on the
     * holder and builds an EventStore with the default config. Both branches create new clocks on
     * each call.
     */
    override fun get(): Any? {
        return when (type) {
            0 -> ContextFactory(
                (target as ValueHolder).value as Context,
                WallClock(12), UptimeClock(12)
            )

            else -> EventStore(
                WallClock(12), UptimeClock(12), StoreConfig.DEFAULT,
                (target as ValueHolder).get() as SchemaManager
            )
        }
    }

    /**
     * Example: the corners (10,20), (30,5) and (25,40) give Rect(10, 5, 30, 40). An empty array
     * keeps the sentinels, which gives left Int.MAX_VALUE and right Int.MIN_VALUE.
     */
    override fun getBoundingBox(): Rect? {
        val pointArray: Array<Point>? = (target as BarcodeFields).cornerPoints
        if (pointArray != null) {
            var leftX: Int = Int.MAX_VALUE
            var topY: Int = Int.MAX_VALUE
            var rightX: Int = Int.MIN_VALUE
            var bottomY: Int = Int.MIN_VALUE
            for (point: Point in pointArray) {
                leftX = min(leftX, point.x)
                rightX = max(rightX, point.x)
                topY = min(topY, point.y)
                bottomY = max(bottomY, point.y)
            }
            return Rect(leftX, topY, rightX, bottomY)
        }
        return null
    }

    /**
     * Only the method "check" is answered, with the network types derived from the capabilities of
     * the active network. Every other method name gets notImplemented.
     */
    override fun onMethodCall(call: IncomingCall, result: CallResult) {
        if ("check" == call.method) {
            val connectivityManager: ConnectivityManager =
                (target as ValueHolder).value as ConnectivityManager
            result.success(
                MultiAdapter.getNetworkTypes(
                    connectivityManager.getNetworkCapabilities(
                        connectivityManager.getActiveNetwork()
                    )
                )
            )
        } else {
            result.notImplemented()
        }
    }

    /**
     * The calls run in this order: d() first, then the configuration and a framework-client
     * InputTarget are stored, and then h is passed to e(plugin) before being replaced and to
     * a(plugin) after.
     */
    fun startInput(
        clientId: Int,
        textInputConfiguration: InputConfiguration
    ) {
        val plugin: TextInputPlugin = target as TextInputPlugin
        plugin.d()
        plugin.f = textInputConfiguration
        plugin.e = InputTarget(j_2.FRAMEWORK_CLIENT, clientId)
        plugin.h.e(plugin)
        val autofill: AutofillInfo? = textInputConfiguration.autofill
        // The new editing state starts from the autofill edit state when autofill is configured,
        // and from null otherwise.
        plugin.h = ListenableEditingState(if (autofill != null) autofill.editState as EditingState else null, plugin.a)
        plugin.e(textInputConfiguration)
        // Setting i makes the next updateEditingValue call restart input on the view and clear the
        // flag.
        plugin.i = true
        if (plugin.e.type == j_2.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
            plugin.p = false
        }
        // Clearing m drops any caret rectangle left by an earlier applyTransform.
        plugin.m = null
        plugin.h.a(plugin)
    }

    /**
     * With allowMultipleFocus, the root view takes focus and input is restarted at once, so i is
     * cleared and the next editing update does not restart it again. Otherwise only the target
     * changes and j is cleared.
     */
    fun requestInputFocus(viewId: Int, allowMultipleFocus: Boolean) {
        val plugin: TextInputPlugin = target as TextInputPlugin
        val rootView: View = plugin.a
        if (allowMultipleFocus) {
            rootView.requestFocus()
            plugin.e = InputTarget(j_2.VIRTUAL_DISPLAY_PLATFORM_VIEW, viewId)
            plugin.b.restartInput(rootView)
            plugin.i = false
        } else {
            plugin.e = InputTarget(j_2.PHYSICAL_DISPLAY_PLATFORM_VIEW, viewId)
            plugin.j = null
        }
    }

    /**
     * transform is read as a 16-entry 4x4 matrix, and the point (0,0) maps to (m[12]/m[15],
     * m[13]/m[15]). bounds holds minX, maxX, minY and maxY, and starts at that image of the
     * origin.
     */
    fun applyTransform(
        width: Double,
        height: Double,
        transform: DoubleArray
    ) {
        val plugin: TextInputPlugin = target as TextInputPlugin
        val bounds = DoubleArray(4)
        val affine = transform[3] == 0.0 && transform[7] == 0.0 && transform[15] == 1.0
        val originX = transform[12] / transform[15]
        bounds[0] = originX
        bounds[1] = originX
        val originY = transform[13] / transform[15]
        bounds[2] = originY
        bounds[3] = originY
        val accumulator = BoundsAccumulator()
        accumulator.affine = affine
        accumulator.matrix = transform
        accumulator.bounds = bounds
        // The other three corners of the width-by-height box are passed to the accumulator with
        // the affine flag and the matrix set above.
        accumulator.include(width, 0.0)
        accumulator.include(width, height)
        accumulator.include(0.0, height)
        val density: Float = plugin.a.context.resources.displayMetrics.density
        // The left and top edges truncate and the right and bottom edges round up, so the pixel
        // rectangle covers the fractional box. Example: an x range of 10.3 to 20.2 at density 2
        // gives left 20 and right ceil(40.4) = 41.
        plugin.m = Rect(
            (bounds[0] * density).toInt(),
            (bounds[2] * density).toInt(),
            ceil(bounds[1] * density).toInt(),
            ceil(bounds[3] * density).toInt()
        )
    }

    /**
     * When no restart is pending, a restart is requested unless the previous non-empty composing
     * span and the new one have the same length and the same characters. Example: the old
     * composing "ab" at 2..4 and a new "ab" at 0..2 count as equal, so there is no restart.
     */
    fun updateEditingValue(textEditingValue: EditingState) {
        val plugin: TextInputPlugin = target as TextInputPlugin
        val view: View = plugin.a
        // An earlier state with no composing span, or a start below 0, leaves i unchanged.
        if (!plugin.i) {
            val lastEditingState: EditingState? = plugin.o
            if (lastEditingState != null) {
                val lastComposingStart: Int = lastEditingState.composingStart
                if (lastComposingStart >= 0) {
                    val lastComposingEnd: Int = lastEditingState.composingEnd
                    if (lastComposingEnd > lastComposingStart) {
                        val composingLength = lastComposingEnd - lastComposingStart
                        val composingStart: Int = textEditingValue.composingStart
                        var allEqual: Boolean = false
                        if (composingLength == textEditingValue.composingEnd - composingStart) {
                            allEqual = true
                            for (i: Int in 0..<composingLength) {
                                if (lastEditingState.text.get(lastComposingStart + i) != textEditingValue.text.get(
                                        composingStart + i
                                    )
                                ) {
                                    allEqual = false
                                    break
                                }
                            }
                        }
                        plugin.i = !allEqual
                    }
                }
            }
        }
        // The value is saved as the baseline for the next comparison before it is pushed into h
        // and any restart happens.
        plugin.o = textEditingValue
        plugin.h.f(textEditingValue)
        if (plugin.i) {
            plugin.b.restartInput(view)
            plugin.i = false
        }
    }

    /**
     * The state is read, the next state is chosen, and compareAndSet is retried until no other
     * writer has changed the flow in between.
     */
    fun updateState(state: StoreState) {
        val stateFlow = target as MutableState
        var prevState: Any?
        var newState: Any?
        do {
            prevState = stateFlow.current()
            val current = prevState as StoreState?
            newState = current
            // Read-error and uninitialized states are always replaced, data states only by a newer
            // version, and a final state never.
            if (current !is ReadErrorState && current != UninitializedState.INSTANCE) {
                if (current !is DataState) {
                    if (current !is FinalState) {
                        // Any other current state than data or final has no branch here and
                        // throws.
                        throw MissingBranchException()
                    }
                } else if (state.version > current.version) {
                    // Example: a current DataState at version 3 is replaced by version 5, but kept
                    // when the new version is 3 or lower. In that case the same value is written
                    // back.
                    newState = state
                }
            } else {
                newState = state
            }
            // Nulls are stored as the flow's NULL marker.
            if (prevState == null) {
                prevState = FlowSymbols.NULL
            }
            if (newState == null) {
                newState = FlowSymbols.NULL
            }
        } while (!stateFlow.compareAndSet(prevState, newState))
    }

    /**
     * Nothing happens when the flag already has the requested value.
     */
    fun setSyncEnabled(value: Boolean) {
        val watcher = ((target as MultiHandler).target as EmojiEditHelper).watcher
        if (watcher.enabled != value) {
            if (watcher.initCallback != null) {
                val registry = EmojiRegistry.getInstance()
                val listener: EmojiInitCallback? = watcher.initCallback
                Checks.notNull(listener, "initCallback cannot be null")
                // The init callback is removed from the registry's list under the registry's write
                // lock, and the lock is released in finally even if the removal throws.
                val lock: ReentrantReadWriteLock = registry.lock
                lock.writeLock().lock()
                try {
                    registry.initCallbacks.remove(listener)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = value
            // When enabling, the current load state of the registry is applied to the edit text at
            // once instead of waiting for a later callback.
            if (value) {
                EmojiTextWatcher.applyLoadState(watcher.editText, EmojiRegistry.getInstance().getLoadState())
            }
        }
    }

    /**
     * Number key listeners are returned unwrapped, and an EmojiKeyListener is not wrapped a second
     * time. Null stays null, and any other listener gets a new EmojiKeyListener around it.
     */
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        return if (keyListener is NumberKeyListener) {
            keyListener
        } else {
            ((target as MultiHandler).target as EmojiEditHelper).javaClass
            if (keyListener is EmojiKeyListener) {
                return keyListener
            }
            if (keyListener == null) {
                return null
            }
            EmojiKeyListener(keyListener)
        }
    }

    override fun setRenderer(renderer: m_2) {
        (target as RendererHolder).renderer = renderer
    }

    /**
     * Showing the UI keeps whatever renderer setRenderer stored. Only onFlutterUiNoLongerDisplayed
     * clears it.
     */
    override fun onFlutterUiDisplayed() {
        // No-op
    }

    override fun onFlutterUiNoLongerDisplayed() {
        (target as RendererHolder).renderer = null
    }

    /**
     * The client must be a ServiceClient and the completion a CompletionSource. The parcel carries
     * the proxy's interface token and then the payload.
     */
    override fun accept(client: Any?, completion: Any?) {
        val serviceClient: a_2 = client as ServiceClient
        val source = completion as CompletionSource
        val proxy: RemoteProxy = serviceClient.q() as ServiceProxy
        val payload = target as RequestPayload
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        ParcelWriter.writeParcelable(parcel, payload)
        try {
            // A one-way call has no reply parcel; the result is set to null once the call returns.
            proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            // If transact throws, the parcel is still recycled and setResult is skipped, so the
            // exception reaches the caller.
            parcel.recycle()
        }
        source.setResult(null)
    }

    override fun getDisplayValue(): String? {
        return (target as BarcodeFields).displayValue
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        val contextScheduler = target as ContextScheduler
        // The query picks each distinct transport context that has at least one event, and maps
        // the rows in the same read transaction.
        val database: SQLiteDatabase = (contextScheduler.eventStore as EventStore).getDatabase()
        database.beginTransaction()
        val contexts: List<DeliveryContext> = try {
            val loaded = EventStore.withCursor(
                database.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                ), RowMappers.CONTEXTS
            ) as List<DeliveryContext>
            // The transaction is marked successful only after every row has been mapped.
            // endTransaction always runs.
            database.setTransactionSuccessful()
            loaded
        } finally {
            database.endTransaction()
        }
        // Scheduling happens after the transaction has ended, one schedule call per context.
        for (context in contexts) {
            contextScheduler.workScheduler.schedule(context, 1, false)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: Collector) {
        // The collector is checked against the caller's coroutine context, and its intercepted
        // state is released in finally even when the block throws or is cancelled.
        val safeCollector = CheckedCollector(collector, coroutineContext)
        try {
            (target as suspend (Collector) -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Each branch completes the result exactly once: no error code gives true, a denied permission
     * gives false, a pending request gives that same code as an error, and any other code gives a
     * generic error.
     */
    fun onPermissionResult(errorCode: String?) {
        val result = target as CallResult
        if (errorCode == null) {
            result.success(true)
            return
        }
        if (errorCode == "MOBILE_SCANNER_CAMERA_PERMISSION_DENIED") {
            result.success(false)
            return
        }
        if (errorCode == "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING") {
            result.error(
                "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING",
                "Another request is ongoing and multiple requests cannot be handled at once.", null
            )
            return
        }
        result.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null)
    }

    override fun getGeoPoint(): GeoPoint? {
        val geoPoint = (target as BarcodeFields).geoPoint
        if (geoPoint != null) {
            return GeoPoint(geoPoint.lat, geoPoint.lng)
        }
        return null
    }

    /**
     * Null phone, email and address entries are skipped, and missing arrays become empty lists.
     * The URL list wraps the array as it is, so its null entries stay. Example: phones [p1, null,
     * p2] yield two Phone entries.
     */
    override fun getContactInfo(): ValueRecord? {
        val contact = (target as BarcodeFields).contactInfo
        if (contact != null) {
            val name = contact.name
            val personName: ValueRecord? = if (name == null) {
                null
            } else {
                ValueRecord(
                    name.formattedName,
                    name.pronunciation,
                    name.prefix,
                    name.first,
                    name.middle,
                    name.last,
                    name.suffix
                )
            }
            val organization = contact.organization
            val title = contact.title
            val phoneFields = contact.phones
            val phones = ArrayList<Any?>()
            if (phoneFields != null) {
                for (phone in phoneFields) {
                    if (phone != null) {
                        phones.add(Phone(phone.number, phone.type))
                    }
                }
            }
            val emailFields = contact.emails
            val emails = ArrayList<Any?>()
            if (emailFields != null) {
                for (email in emailFields) {
                    if (email != null) {
                        emails.add(Email(email.type, email.address, email.subject, email.body))
                    }
                }
            }
            val urlValues = contact.urls
            val urls: List<Any?> = if (urlValues != null) urlValues.asList() else ArrayList<Any?>()
            val addressFields = contact.addresses
            val addresses = ArrayList<Any?>()
            if (addressFields != null) {
                for (address in addressFields) {
                    if (address != null) {
                        addresses.add(Address(address.type, address.addressLines))
                    }
                }
            }
            return ValueRecord(personName, organization, title, phones, emails, urls, addresses)
        }
        return null
    }
}
