// Stand-in for AndroidX AppCompat's Toolbar: only the fields that this library reads, under their
// minified names.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import menuhost.MenuContributor;

/**
 * This needs no Context, unlike AppCompat's Toolbar.
 */
public class Toolbar {
    public ActionMenuView P = new ActionMenuView();
    public MenuHost y0 = new MenuHost();

    /** Holds the contributors to the toolbar's menu. */
    public static class MenuHost {
        public final CopyOnWriteArrayList<MenuContributor> Q = new CopyOnWriteArrayList<>();
    }
}
