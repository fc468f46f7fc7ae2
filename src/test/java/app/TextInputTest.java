/*
 * Robolectric tests that drive TextInputPlugin through a MultiHandler and then read the plugin's
 * fields, plus the emoji helpers reached from a MultiHandler built on the view. A shadow
 * InputMethodManager counts restartInput calls. The xhdpi qualifier fixes density at 2, which the
 * caret test's numbers rely on.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.dispatch.MultiHandler;

import autofill.AutofillInfo;

import channels.EditingState;
import channels.InputConfiguration;

import emoji.EmojiEditHelper;
import emoji.EmojiKeyListener;
import emoji.EmojiTextWatcher;

import emojicompat.EmojiRegistry;

import io.flutter.plugin.editing.ListenableEditingState;
import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.plugin.editing.j_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import widget.AppEditText;
import widget.EmojiInitCallback;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi", shadows = TextInputTest.CountingInputMethodManager.class)
public class TextInputTest {
    /** Counts the input restarts that the plugin asks for. */
    @Implements(InputMethodManager.class)
    public static class CountingInputMethodManager extends ShadowInputMethodManager {
        /**
         * The counter is static because Robolectric creates the shadow itself, so it outlives each
         * test and is zeroed before use.
         */
        static int restarts;

        @Implementation
        @Override
        protected void restartInput(View view) {
            restarts++;
        }
    }

    /**
     * These fields are made fresh for each test, because JUnit creates a new instance of the class
     * for each test method.
     */
    private final AppEditText view = new AppEditText(RuntimeEnvironment.getApplication());
    private final TextInputPlugin plugin = new TextInputPlugin(view);
    private final MultiHandler handler = new MultiHandler(0, plugin);

    @Test
    public void startInputInstallsTheClientAndItsEditingState() {
        ListenableEditingState old = plugin.h;
        // The plugin listens to the old state so the test can see startInput detach it.
        old.a(plugin);
        plugin.m = new Rect();
        // When the configuration carries autofill info, its editing state becomes the new state as
        // it is. Without autofill info, the new state starts null.
        EditingState autofilled = new EditingState("Ann", -1, -1);
        InputConfiguration configuration = new InputConfiguration(new AutofillInfo(autofilled));
        handler.startInput(5, configuration);
        assertSame(configuration, plugin.f);
        assertEquals(j_2.FRAMEWORK_CLIENT, plugin.e.type);
        assertEquals(5, plugin.e.id);
        assertTrue(old.listeners.isEmpty());
        assertSame(autofilled, plugin.h.state);
        assertTrue(plugin.h.listeners.contains(plugin));
        assertTrue(plugin.i);
        assertNull(plugin.m);
        handler.startInput(6, new InputConfiguration(null));
        assertNull(plugin.h.state);
    }

    @Test
    public void inputFocusGoesToTheRootViewOrAPlatformView() {
        plugin.i = true;
        plugin.j = "connection";
        CountingInputMethodManager.restarts = 0;
        // With false, the target becomes a physical display platform view and j is cleared, with
        // no restart even though i was true.
        handler.requestInputFocus(3, false);
        assertEquals(j_2.PHYSICAL_DISPLAY_PLATFORM_VIEW, plugin.e.type);
        assertNull(plugin.j);
        assertEquals(0, CountingInputMethodManager.restarts);
        // With true, the root view takes focus and input restarts exactly once, which leaves i
        // false.
        handler.requestInputFocus(4, true);
        assertTrue(view.isFocused());
        assertEquals(j_2.VIRTUAL_DISPLAY_PLATFORM_VIEW, plugin.e.type);
        assertEquals(4, plugin.e.id);
        assertEquals(1, CountingInputMethodManager.restarts);
        assertFalse(plugin.i);
    }

    @Test
    public void caretBoundsAreScaledByDensityAndRoundedOutwards() {
        // The matrix is column-major, with an x translation of 1.7 at index 12. Width 8.5 and
        // height 4.3 give corners at x 1.7 to 10.2 and y 0 to 4.3. At density 2 that is 3.4 to
        // 20.4 and 0 to 8.6, rounded outwards to 3, 21, 0 and 9.
        double[] matrix = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 1.7, 0, 0, 1};
        handler.applyTransform(10.2 - 1.7, 4.3, matrix);
        assertEquals(new Rect(3, 0, 21, 9), plugin.m);
        // Index 3 makes w equal 1 + 0.1x, so the corners at x 10 divide by 2. The corners become
        // (0,0), (5,0), (0,4) and (5,2), and doubling gives 10 by 8.
        double[] perspective = {1, 0, 0, 0.1, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
        handler.applyTransform(10, 4, perspective);
        assertEquals(new Rect(0, 0, 10, 8), plugin.m);
    }

    @Test
    public void inputRestartsOnceWhenTheComposedTextChanges() {
        CountingInputMethodManager.restarts = 0;
        // The last received state has abc over the range 2 to 5.
        plugin.o = new EditingState("xxabcxx", 2, 5);
        EditingState moved = new EditingState("xxabcxxabc", 7, 10);
        // The text is still abc, now over 7 to 10, so the state is adopted without a restart.
        handler.updateEditingValue(moved);
        assertSame(moved, plugin.h.state);
        assertEquals(0, CountingInputMethodManager.restarts);
        // abd differs from abc over that range, so input restarts once. Repeating the same state
        // adds no restart.
        handler.updateEditingValue(new EditingState("xxabcxxabd", 7, 10));
        assertEquals(1, CountingInputMethodManager.restarts);
        handler.updateEditingValue(new EditingState("xxabcxxabd", 7, 10));
        assertEquals(1, CountingInputMethodManager.restarts);
        assertFalse(plugin.i);
    }

    @Test
    public void emojiSyncRemovesTheInitCallbackAndAppliesTheLoadState() {
        MultiHandler emoji = new MultiHandler(view, 0);
        EmojiTextWatcher watcher = ((EmojiEditHelper) ((MultiHandler) emoji.target).target).watcher;
        EmojiRegistry registry = EmojiRegistry.getInstance();
        EmojiInitCallback callback = new EmojiInitCallback() { };
        // The watcher and the registry share one callback, so its removal from the registry is
        // visible to the test.
        watcher.initCallback = callback;
        registry.initCallbacks.add(callback);
        emoji.setSyncEnabled(true);
        assertTrue(registry.initCallbacks.contains(callback));

        int[] textSets = {0};
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                textSets[0]++;
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
        emoji.setSyncEnabled(false);
        assertFalse(watcher.enabled);
        assertFalse(registry.initCallbacks.contains(callback));
        // loadState is set on a process-wide singleton and restored in finally, or it would leak
        // into later tests.
        registry.loadState = EmojiRegistry.LOAD_STATE_SUCCEEDED;
        try {
            emoji.setSyncEnabled(true);
        } finally {
            registry.loadState = EmojiRegistry.LOAD_STATE_LOADING;
        }
        // Once loading has succeeded, enabling turns the watcher on and sets the text once, and it
        // leaves the registry's write lock released.
        assertTrue(watcher.enabled);
        assertEquals(1, textSets[0]);
        assertFalse(registry.lock.isWriteLocked());
    }

    @Test
    public void keyListenersAreWrappedOnce() {
        MultiHandler emoji = new MultiHandler(view, 0);
        KeyListener digits = DigitsKeyListener.getInstance("0123");
        // A digits listener comes back as it is, while a text listener gets wrapped. Wrapping an
        // already wrapped listener returns it unchanged.
        assertSame(digits, emoji.wrapKeyListener(digits));
        assertNull(emoji.wrapKeyListener(null));
        KeyListener text = TextKeyListener.getInstance();
        EmojiKeyListener wrapped = (EmojiKeyListener) emoji.wrapKeyListener(text);
        assertSame(text, wrapped.listener);
        assertEquals(text.getInputType(), wrapped.getInputType());
        assertSame(wrapped, emoji.wrapKeyListener(wrapped));
    }
}
