/*
 * Hears hover enter and exit on menu items; exit passes an Android MenuItem.
 */
package widget;

import android.view.MenuItem;

import menu.MenuContainer;
import menu.MenuItemEntry;

public interface MenuHoverListener {
    void onItemHoverEnter(MenuContainer menu, MenuItemEntry item);

    void onItemHoverExit(MenuContainer menu, MenuItem item);
}
