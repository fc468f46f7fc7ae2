// Stand-in for the Flutter engine's surface producer callback, under the engine's minified name.
package io.flutter.view;

public interface w_2 {
    void f(int value);
}
