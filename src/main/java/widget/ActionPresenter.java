package widget;

import menu.MenuCallback;
import menu.MenuContainer;

public final class ActionPresenter {
    public final MenuContainer menu;
    /** The delegate, null when there is none. */
    public final MenuCallback callback;

    /**
     * The callback may be null, so check it before each use.
     */
    public ActionPresenter(MenuContainer menu, MenuCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
