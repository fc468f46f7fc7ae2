/*
 * A finished task: whether it succeeded and its result object.
 */
package tasks;

public interface TaskResult {
    boolean isSuccessful();

    Object getResult();
}
