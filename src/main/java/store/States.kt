package store

import flow.DataFlow

/** Where data is kept: updated by a transform and read as a flow. */
interface DataSource {
    /**
     * Runs the transform on the current value and gives back the result.
     */
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?

    fun getData(): DataFlow
}

abstract class StoreState(@JvmField val version: Int)

/**
 * Holds the value read at this version. The value may be null.
 */
class DataState(version: Int, @JvmField val value: Any?) : StoreState(version)

class ReadErrorState(version: Int) : StoreState(version)

class FinalState(version: Int) : StoreState(version)

/**
 * Version 0 and one shared instance stand for the state before anything is read.
 */
class UninitializedState private constructor() : StoreState(0) {
    companion object {
        @JvmField
        val INSTANCE = UninitializedState()
    }
}
