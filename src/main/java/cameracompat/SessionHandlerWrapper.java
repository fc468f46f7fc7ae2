package cameracompat;

import android.os.Handler;

/** The handler that a capture session before API 28 dispatches its callbacks on. */
public final class SessionHandlerWrapper {
    /**
     * Holds the handler as given; this class neither creates nor quits it.
     */
    public final Handler handler;

    public SessionHandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
