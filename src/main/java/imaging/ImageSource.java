package imaging;

/**
 * A returned image is AutoCloseable, so the caller must close it when done.
 */
public interface ImageSource {
    /** The newest image, or null when none is ready. */
    AutoCloseable acquireLatestImage();
}
