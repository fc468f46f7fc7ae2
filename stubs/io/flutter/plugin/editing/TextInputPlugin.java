// Stand-in for the Flutter engine's text input plugin: only the fields and methods that this
// library uses, under the engine's minified names. Not the engine's code.
package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import channels.EditingState;
import channels.InputConfiguration;

import input.InputTarget;

public class TextInputPlugin {
    /** The view that text is typed into. */
    public final View a;
    public final InputMethodManager b;
    /** The current input target. */
    public InputTarget e;
    /** The configuration of the current client. */
    public InputConfiguration f;
    /** The editing state that this plugin listens to. */
    public ListenableEditingState h;
    /** An input restart is pending. */
    public boolean i;
    public Object j;
    /** The caret bounds in pixels. */
    public Rect m;
    /** The last editing state received. */
    public EditingState o;
    public boolean p;

    public TextInputPlugin(View view) {
        a = view;
        b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        e = new InputTarget(j_2.NO_TARGET, 0);
        h = new ListenableEditingState(null, view);
    }

    /** Clears the client: no configuration and no target. */
    public void d() {
        f = null;
        e = new InputTarget(j_2.NO_TARGET, 0);
    }

    /** Where the engine updates autofill for a new configuration; nothing to do here. */
    public void e(InputConfiguration configuration) {
    }
}
