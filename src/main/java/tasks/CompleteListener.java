/*
 * Told of a finished task by onLocationServiceStatus.
 */
package tasks;

public interface CompleteListener {
    void onLocationServiceStatus(TaskResult task);
}
