/*
 * Runs one call against the given client and completion object.
 */
package remote;

public interface RemoteCall {
    void accept(Object client, Object completion);
}
