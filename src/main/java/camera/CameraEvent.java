package camera;

/** Something that happened to a camera. */
public class CameraEvent {
}
