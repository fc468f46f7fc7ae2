package widget;

import menu.OverflowWindow;

/**
 * Check overflowWindow for null before calling isShowing.
 */
public final class OverflowPresenter {
    /** Null while no overflow window was made. */
    public OverflowWindow overflowWindow;
}
