/*
 * Ends an operation with either a result or error details and a message.
 */
package ops;

public interface OperationCallback {
    void onResult(Object result);

    void onError(Object details, String message);
}
