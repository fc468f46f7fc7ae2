/*
 * Two kinds of location failure, each with a message. describe gives the disabled-services text to
 * every constant except errorWhileAcquiringPosition.
 */
package errors;

public enum LocationError {
    errorWhileAcquiringPosition,
    locationServicesDisabled;

    public String describe() {
        switch (this) {
            case errorWhileAcquiringPosition:
                return "The position could not be acquired.";
            default:
                return "The location services of the device are turned off.";
        }
    }
}
