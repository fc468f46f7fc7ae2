// Stand-in for the CameraX quirk of the same name; empty.
package androidx.camera.camera2.internal.compat.quirk;

public class SmallDisplaySizeQuirk {
}
