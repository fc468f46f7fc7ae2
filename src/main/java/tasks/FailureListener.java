/*
 * Receives the exception a failed operation ended with.
 */
package tasks;

public interface FailureListener {
    void onError(Exception exception);
}
