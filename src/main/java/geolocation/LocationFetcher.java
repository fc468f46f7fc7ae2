/*
 * Callback that takes either a Location or, on failure, a LocationError.
 */
package geolocation;

import android.location.Location;

import errors.LocationError;

public interface LocationFetcher {
    void onFailure(LocationError error);

    void onLocation(Location location);
}
