package shared;

import app.scope.MultiAdapter;

import menu.CascadingEntry;
import menu.MenuContainer;
import menu.MenuItemEntry;

/** Runs after a hover has lasted: the submenu open after the hovered menu is closed. */
public final class HoverTask implements Runnable {
    public final MultiAdapter adapter;
    public final CascadingEntry nextEntry;
    public final MenuItemEntry item;
    public final MenuContainer menu;

    public HoverTask(MultiAdapter adapter, CascadingEntry nextEntry, MenuItemEntry item, MenuContainer menu) {
        this.adapter = adapter;
        this.nextEntry = nextEntry;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        // With no next entry there is no submenu to close, so run does nothing.
        if (nextEntry != null) {
            // False asks to close only that submenu, not every menu.
            nextEntry.menu.close(false);
        }
    }
}
