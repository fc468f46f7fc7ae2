// Stand-in for a Flutter engine callback interface, under the engine's minified name.
package io.flutter.plugin.editing;

public interface a_2 {
    void q(int value);
}
