/*
 * Work run through execute that gives back one result object.
 */
package sync;

public interface GuardedAction {
    Object execute();
}
