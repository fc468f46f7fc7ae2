package widget;

/** Marks the callbacks that widgets are given. */
public interface WidgetCallback {
}
