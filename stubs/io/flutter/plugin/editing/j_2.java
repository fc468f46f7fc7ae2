// Stand-in for the Flutter engine's input target types, under the engine's minified name.
package io.flutter.plugin.editing;

public enum j_2 {
    NO_TARGET,
    FRAMEWORK_CLIENT,
    VIRTUAL_DISPLAY_PLATFORM_VIEW,
    PHYSICAL_DISPLAY_PLATFORM_VIEW
}
