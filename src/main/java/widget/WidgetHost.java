/*
 * Names a widget host; it declares no members.
 */
package widget;

public interface WidgetHost {
}
