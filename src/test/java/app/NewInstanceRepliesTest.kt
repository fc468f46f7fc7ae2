/*
 * Checks how CallbackDispatcher reports replies to its new-instance message through the
 * ChannelHolder callback. A reply holding one null element, or none, reports nothing. A
 * three-element list becomes a PigeonError carrying that code, message and details. A reply that
 * is not a list becomes a channel-error that names the channel.
 */
package app

import app.callback.CallbackDispatcher
import app.callback.ChannelHolder
import app.callback.PigeonError
import org.junit.Assert.assertEquals
import org.junit.Test

class NewInstanceRepliesTest {
    @Test
    fun newInstanceRepliesReportOnlyErrors() {
        val reported = ArrayList<Result<Unit>>()
        val dispatcher = CallbackDispatcher(1, ChannelHolder { reported.add(it) })
        dispatcher.onNewInstanceMessage(listOf(null))
        dispatcher.onNewInstanceMessage(emptyList<Any>())
        assertEquals(0, reported.size)

        dispatcher.onNewInstanceMessage(listOf("code", "message", "details"))
        var error = reported[0].exceptionOrNull() as PigeonError
        assertEquals(listOf("code", "message", "details"), listOf(error.code, error.errorMessage, error.details))

        dispatcher.onNewInstanceMessage("not a list")
        error = reported[1].exceptionOrNull() as PigeonError
        assertEquals("channel-error", error.code)
        assertEquals(
            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebStorage.pigeon_newInstance'.",
            error.errorMessage
        )
        assertEquals("", error.details)
    }
}
