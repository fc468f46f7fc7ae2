/*
 * Robolectric tests that build MultiAdapter and MultiHandler from an int and a target, run them
 * against menu objects and check the effects. They cover popup dismissal on an action menu view,
 * delayed closing of cascading submenus on hover, and callbacks forwarded to a delegate. Only the
 * hover test shares state with anything else: it advances the main looper by hand.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import app.dispatch.MultiHandler;
import app.scope.MultiAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import menu.CascadingEntry;
import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuContainer;
import menu.MenuItemEntry;
import menu.SubMenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import widget.ActionPresenter;
import widget.OverflowPresenter;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void dismissalStopsAtAShowingOverflowOrGoesThroughTheContributors() {
        // The view has no dismisser in l0 and no presenter in k0, and the call must still return
        // without error.
        new MultiAdapter(8, new ActionMenuView()).dismissPopupMenu(null);
        Toolbar toolbar = new Toolbar();
        toolbar.y0.Q.add(new menuhost.MenuContributor() { });
        toolbar.P.k0 = new OverflowPresenter();
        // The array lets the lambda read a flag that the test flips later. While the flag is true,
        // the overflow window reports itself showing.
        boolean[] showing = {true};
        toolbar.P.k0.overflowWindow = () -> showing[0];
        ActionMenuView forwarding = new ActionMenuView();
        forwarding.l0 = new MultiAdapter(0, toolbar);
        // The call is made directly on the toolbar's adapter and then through the view's l0, both
        // while the overflow shows. Neither call may throw.
        forwarding.l0.dismissPopupMenu(null);
        new MultiAdapter(8, forwarding).dismissPopupMenu(null);
        showing[0] = false;
        // With the overflow hidden, the same forwarded call throws NullPointerException on the
        // null argument. This shows that dismissal no longer stopped at the overflow.
        assertThrows(NullPointerException.class, () -> new MultiAdapter(8, forwarding).dismissPopupMenu(null));
    }

    @Test
    public void hoverClosesTheNextSubmenuUnlessCancelled() {
        CascadingPopup popup = new CascadingPopup(new Handler(Looper.getMainLooper()));
        MenuContainer first = new MenuContainer();
        MenuContainer second = new MenuContainer();
        popup.showingMenus.add(new CascadingEntry(first));
        popup.showingMenus.add(new CascadingEntry(second));
        // Closes are posted on the popup's handler with what 0 and the hovered menu as the token.
        // Exiting a menu other than the hovered one leaves that message in place.
        MultiAdapter hover = new MultiAdapter(0, popup);
        MenuItemEntry item = new MenuItemEntry();

        hover.onItemHoverEnter(first, item);
        hover.onItemHoverExit(second, null);
        assertTrue(popup.handler.hasMessages(0, first));
        hover.onItemHoverExit(first, null);
        hover.onItemHoverEnter(first, item);
        // Entering a menu that is not in showingMenus cancels the close just scheduled for first
        // and schedules none, so second is still open after 300 ms.
        hover.onItemHoverEnter(new MenuContainer(), item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(second.closed);

        // Hovering the last menu has no later menu to close. Hovering first then schedules
        // second's close 200 ms ahead: still open at 199 ms, closed at 200 ms, and first is
        // untouched.
        hover.onItemHoverEnter(second, item);
        hover.onItemHoverEnter(first, item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertFalse(second.closed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(second.closed);
        assertFalse(first.closed);
    }

    @Test
    public void actionMenuCallbacksReachTheDelegate() {
        List<Object> told = new ArrayList<>();
        MenuCallback delegate = new MenuCallback() {
            @Override
            public void onCloseMenu(MenuContainer menu, boolean allMenusAreClosing) {
                told.add(menu.getRootMenu().closed);
            }

            @Override
            public boolean onOpenSubMenu(MenuContainer subMenu) {
                told.add(subMenu);
                return true;
            }
        };
        MenuContainer root = new MenuContainer();
        SubMenuModel sub = new SubMenuModel(new SubMenuModel(root, new MenuItemEntry()), new MenuItemEntry());
        MultiHandler handler = new MultiHandler(0, new ActionPresenter(root, delegate));
        // The delegate records true, so the menu that sub's getRootMenu() returns is already
        // closed when the delegate hears of it.
        handler.onCloseMenu(sub, true);
        // For root the handler answers false without asking the delegate, since told ends up
        // holding only the flag and sub.
        assertFalse(handler.onOpenSubMenu(root));
        assertTrue(handler.onOpenSubMenu(sub));
        assertEquals(Arrays.asList(true, sub), told);

        // With a null delegate, closing must not throw and opening a submenu answers false.
        MultiHandler alone = new MultiHandler(0, new ActionPresenter(root, null));
        alone.onCloseMenu(new MenuContainer(), false);
        assertFalse(alone.onOpenSubMenu(sub));
    }
}
