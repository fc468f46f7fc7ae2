/*
 * Tests the flow, state, data-source and scoped-provider helpers without a coroutine dispatcher.
 * `run` starts a suspend block on an empty context and reads its result at once. This only works
 * for blocks that finish without suspending; otherwise the result is still null and `!!` throws.
 * `Recorder` keeps every value emitted to it, so the tests can compare what reached the collector.
 */
package app

import androidx.lifecycle.L_2
import app.dispatch.MultiHandler
import app.scope.MultiAdapter
import app.scope.Provider
import app.scope.ScopedProvider
import coroutine.ResumeHandle
import errors.MissingBranchException
import flow.Collector
import flow.DataFlow
import flowinternal.CheckedCollector
import result.Completed
import store.DataSource
import store.DataState
import store.FinalState
import store.ReadErrorState
import store.StoreState
import store.UninitializedState
import stream.ValueCollector
import stream.ValueStream
import suspension.SuspendMarker
import transforms.UpdateStep
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FlowsTest {
    /** Runs a suspend block that does not suspend and gives its result. */
    private fun <T> run(block: suspend () -> T): T {
        var result: Result<T>? = null
        // The continuation stores the outcome, and `getOrThrow` rethrows a failure from the block.
        block.startCoroutine(Continuation(EmptyCoroutineContext) { result = it })
        return result!!.getOrThrow()
    }

    private class Recorder : Collector {
        val values = ArrayList<Any?>()
        override suspend fun emit(value: Any?) {
            values.add(value)
        }
    }

    @Test
    fun streamValuesReachTheCollector() {
        val handle = object : ResumeHandle {}
        val values = ArrayList<Any?>()
        val collector = ValueCollector { value, _ -> values.add(value) }
        val finished = ValueStream { downstream, h -> listOf(1, 2).forEach { downstream.emit(it, h) }; "done" }
        // A stream that returns normally makes collect return `Completed.INSTANCE`, whatever value
        // the stream itself returned.
        assertSame(Completed.INSTANCE, MultiAdapter(0, L_2(finished, null)).collect(collector, handle))
        assertEquals(listOf(1, 2), values)
        val suspended = ValueStream { _, _ -> SuspendMarker.COROUTINE_SUSPENDED }
        // A stream that suspends has its `COROUTINE_SUSPENDED` marker passed back unchanged.
        assertSame(SuspendMarker.COROUTINE_SUSPENDED, MultiAdapter(0, L_2(suspended, null)).collect(collector, handle))
    }

    @Test
    fun flowCollectionChecksAndReleasesTheCollector() {
        val recorder = Recorder()
        // The block's collector forwards each value to the recorder, null included.
        run { MultiHandler { it.emit("a"); it.emit(null) }.collect(recorder) }
        assertEquals(listOf("a", null), recorder.values)

        var kept: Collector? = null
        val failing = MultiHandler { kept = it; throw IllegalArgumentException("block failed") }
        assertThrows(IllegalArgumentException::class.java) { run { failing.collect(recorder) } }
        // The collector given to the block is a `CheckedCollector`, not the recorder itself.
        assertTrue(kept is CheckedCollector)
        // After collect has ended, here by failure, emitting through the kept collector throws,
        // and the recorder gets nothing more.
        assertThrows(IllegalStateException::class.java) { run { kept!!.emit("late") } }
        assertEquals(2, recorder.values.size)
    }

    @Test
    fun stateIsReplacedOnlyByTheRules() {
        val handler = MultiHandler()
        assertSame(UninitializedState.INSTANCE, handler.currentState())
        val first = DataState(1, "one")
        handler.updateState(first)
        // A state with the same version as the current one does not replace it; only a higher
        // version does.
        handler.updateState(DataState(1, "same version"))
        assertSame(first, handler.currentState())
        val newer = DataState(2, "two")
        handler.updateState(newer)
        assertSame(newer, handler.currentState())

        val withError = MultiHandler(15, flow.MutableState(ReadErrorState(3)))
        // A read error state is replaced by data, while a final state is never replaced.
        withError.updateState(first)
        assertSame(first, withError.currentState())
        val closed = FinalState(4)
        val final = MultiHandler(15, flow.MutableState(closed))
        final.updateState(newer)
        assertSame(closed, final.currentState())
        val other = MultiHandler(15, flow.MutableState(object : StoreState(0) {}))
        // A `StoreState` subclass that the rules do not cover throws `MissingBranchException`.
        assertThrows(MissingBranchException::class.java) { other.updateState(first) }
    }

    @Test
    fun dataUpdatesAndReadsPassThrough() {
        val data = object : DataFlow {
            override suspend fun collect(collector: Collector) = collector.emit("stored")
        }
        val source = object : DataSource {
            override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
                // The handler wraps the lambda in an `UpdateStep` before passing it to the source.
                assertTrue(transform is UpdateStep)
                return transform("old")
            }

            override fun getData() = data
        }
        val handler = MultiHandler(0, source)
        // The source feeds "old" into the transform, so the result is "old!".
        assertEquals("old!", run { handler.updateData { "$it!" } })
        assertSame(data, handler.getData())
    }

    @Test
    fun scopedProviderLoadsOnce() {
        var loads = 0
        val cached = ScopedProvider.of(Provider<Any?> { loads++; null })
        // A null result is cached as well: the provider loads once across two gets.
        assertNull(cached.get())
        assertNull(cached.get())
        assertEquals(1, loads)

        lateinit var recursive: supply.ValueSupplier<Any?>
        // `loads` is 1 here, so the first load calls get on the same provider from inside itself.
        // That nested call returns its own new object, and the outer load then returns a different
        // one, which ends in `IllegalStateException`.
        recursive = ScopedProvider.of(Provider<Any?> { if (loads++ == 1) recursive.get(); Any() })
        assertThrows(IllegalStateException::class.java) { recursive.get() }
    }
}
