/*
 * Wraps the listener object it was built with.
 */
package status;

public final class ServiceStatusCallback {
    public final Object listener;

    public ServiceStatusCallback(Object listener) {
        this.listener = listener;
    }
}
