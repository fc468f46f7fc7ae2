/*
 * Wraps one ServiceProxy; q() returns that same proxy object, typed as Object.
 */
package service;

import com.google.android.gms.common.internal.a_2;

/** A client of a remote service. */
public class ServiceClient implements a_2 {
    public final ServiceProxy proxy;

    public ServiceClient(ServiceProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public Object q() {
        return proxy;
    }
}
