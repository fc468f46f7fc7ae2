/*
 * A RemoteProxy built from a binder and its interface descriptor.
 */
package service;

import android.os.IBinder;

import ipc.RemoteProxy;

public class ServiceProxy extends RemoteProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
