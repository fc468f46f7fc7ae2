package menu;

/** A menu, which may stand inside another one. */
public class MenuContainer {
    public boolean closed;

    /**
     * A menu with no parent is its own root.
     */
    public MenuContainer getRootMenu() {
        return this;
    }

    /**
     * Only marks this menu closed. The flag is not read here.
     */
    public void close(boolean closeAllMenus) {
        closed = true;
    }
}
