package menu;

/** A menu opened from an item of its parent menu. */
public class SubMenuModel extends MenuContainer {
    public final MenuContainer parentMenu;
    public final MenuItemEntry item;

    public SubMenuModel(MenuContainer parentMenu, MenuItemEntry item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    /**
     * Walks up the parent chain, so a submenu nested at any depth reaches the top menu. A null
     * parent throws here.
     */
    @Override
    public MenuContainer getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
