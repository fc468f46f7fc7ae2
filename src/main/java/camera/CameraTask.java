/*
 * A Runnable that, on whichever executor runs it, completes its ResultCompleter with null, which
 * completes the underlying pending result.
 */
package camera;

import completer.ResultCompleter;

/** Kind 1: completes the shutdown of the runtime. */
public final class CameraTask implements Runnable {
    public final int kind;
    public final CameraRuntime runtime;
    public final ResultCompleter completer;

    public CameraTask(int kind, CameraRuntime runtime, ResultCompleter completer) {
        this.kind = kind;
        this.runtime = runtime;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Running it twice does no harm, because completing an already completed CompletableFuture
        // has no effect.
        completer.complete();
    }
}
