// Stand-in for the Flutter engine's texture registry: only the surface producer members that this
// library uses. Not the engine's code.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
    interface SurfaceProducer {
        void setCallback(w_2 callback);

        void setSize(int width, int height);

        Surface getSurface();
    }
}
