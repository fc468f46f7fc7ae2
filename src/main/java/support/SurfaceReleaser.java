package support;

import android.view.Surface;

import java.util.function.Consumer;

/** Kind 3: releases the surface once its request is done with it. */
public final class SurfaceReleaser implements Consumer<Object> {
    public final int kind;
    public final Surface surface;

    public SurfaceReleaser(int kind, Surface surface) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        // The result is ignored. The surface is released whatever it says, and it is invalid
        // afterwards.
        surface.release();
    }
}
