/*
 * Callback that takes either an enabled flag or an error's code, message and details.
 */
package geolocation;

public interface ServiceStatusListener {
    void onError(String code, String message, Object details);

    void onStatus(boolean enabled);
}
