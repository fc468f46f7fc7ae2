/*
 * A callback with one method, given an ImageSource to read images from.
 */
package imaging;

public interface ImageReadyListener {
    void onImageAvailable(ImageSource source);
}
