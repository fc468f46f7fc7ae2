// Stand-in for the Flutter engine's listenable editing state: only the members that this
// library uses, under the engine's minified names. Not the engine's code.
package io.flutter.plugin.editing;

import android.view.View;

import channels.EditingState;

import java.util.ArrayList;
import java.util.List;

public class ListenableEditingState {
    public final View view;
    public final List<Object> listeners = new ArrayList<>();
    public EditingState state;

    public ListenableEditingState(EditingState state, View view) {
        this.state = state;
        this.view = view;
    }

    /** Adds a listener. */
    public void a(Object listener) {
        listeners.add(listener);
    }

    /** Removes a listener. */
    public void e(Object listener) {
        listeners.remove(listener);
    }

    /** Sets the state. */
    public void f(EditingState state) {
        this.state = state;
    }
}
