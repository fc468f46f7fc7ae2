/*
 * Supplies location options and starts updates with given options.
 */
package settings;

public interface LocationRequester {
    Object getOptions();

    void requestUpdates(Object options);
}
