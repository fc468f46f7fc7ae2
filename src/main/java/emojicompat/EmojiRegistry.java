/*
 * A process-wide singleton, created eagerly when the class loads, that holds the emoji load state
 * and the callbacks waiting on loading. The load state starts at LOAD_STATE_LOADING.
 */
package emojicompat;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import widget.EmojiInitCallback;

/** The emoji support of this process. */
public final class EmojiRegistry {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;

    private static final EmojiRegistry INSTANCE = new EmojiRegistry();

    /**
     * The lock guards initCallbacks only; loadState is read outside it.
     */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    /** Guarded by lock. */
    public final Set<EmojiInitCallback> initCallbacks = new LinkedHashSet<>();
    /**
     * Marked volatile, so getLoadState sees the latest write without taking the lock.
     */
    public volatile int loadState = LOAD_STATE_LOADING;

    public static EmojiRegistry getInstance() {
        return INSTANCE;
    }

    public int getLoadState() {
        return loadState;
    }
}
