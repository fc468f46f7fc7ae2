/*
 * Reports whether the overflow window held by OverflowPresenter is showing.
 */
package menu;

public interface OverflowWindow {
    boolean isShowing();
}
