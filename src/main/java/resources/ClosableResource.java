/*
 * Something whose hold on a resource ends when close is called.
 */
package resources;

public interface ClosableResource {
    void close();
}
