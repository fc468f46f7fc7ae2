package ipc;

import android.os.IBinder;

/** Calls a remote interface through its binder. */
public class RemoteProxy {
    public final IBinder remote;
    public final String descriptor;

    /**
     * descriptor names the remote interface that calls through remote are meant for.
     */
    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
