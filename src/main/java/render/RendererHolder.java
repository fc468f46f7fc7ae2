package render;

import io.flutter.embedding.engine.renderer.m_2;

/**
 * Callers check the renderer for null, since no UI may be shown.
 */
public final class RendererHolder {
    /** Null while no UI is shown. */
    public m_2 renderer;
}
