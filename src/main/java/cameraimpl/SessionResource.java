/*
 * A resource with a single release call that returns nothing.
 */
package cameraimpl;

public interface SessionResource {
    void release();
}
