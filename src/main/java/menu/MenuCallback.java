/*
 * Hears of menus closing and of submenus asked to open.
 */
package menu;

public interface MenuCallback {
    void onCloseMenu(MenuContainer menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuContainer subMenu);
}
