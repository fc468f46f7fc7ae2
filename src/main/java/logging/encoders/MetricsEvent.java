package logging.encoders;

/** The properties of a metrics event that the encoder sends. */
public class MetricsEvent {
    /**
     * Untyped public fields; any field left unset stays null.
     */
    public Object systemInfo;
    public Object eventName;
    public Object clientType;
    public Object onDeviceBarcodeDetectionLogEvent;
    public Object onDeviceBarcodeLoadLogEvent;
    public Object aggregatedOnDeviceBarcodeDetectionLogEvent;
    public Object scannerAutoZoomEvent;
}
