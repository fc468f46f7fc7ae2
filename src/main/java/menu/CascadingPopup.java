package menu;

import android.os.Handler;

import java.util.ArrayList;

/** A popup that shows submenus beside their parents. */
public final class CascadingPopup {
    public final Handler handler;
    /** The menus showing, each followed by the submenu opened from it. */
    public final ArrayList<CascadingEntry> showingMenus = new ArrayList<>();

    /**
     * The menu list starts empty. Callers add each submenu after the menu it was opened from.
     */
    public CascadingPopup(Handler handler) {
        this.handler = handler;
    }
}
