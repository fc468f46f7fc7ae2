// Stand-in for the Flutter engine's renderer, under the engine's minified name; it does nothing.
package io.flutter.embedding.engine.renderer;

public class m_2 {
}
