/*
 * One entry of CascadingPopup.showingMenus, naming the menu it shows.
 */
package menu;

public final class CascadingEntry {
    public final MenuContainer menu;

    public CascadingEntry(MenuContainer menu) {
        this.menu = menu;
    }
}
