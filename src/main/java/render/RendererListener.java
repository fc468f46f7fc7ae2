/*
 * Receives the renderer and hears when the Flutter UI shows or hides.
 */
package render;

import io.flutter.embedding.engine.renderer.m_2;

public interface RendererListener {
    void setRenderer(m_2 renderer);

    void onFlutterUiDisplayed();

    void onFlutterUiNoLongerDisplayed();
}
