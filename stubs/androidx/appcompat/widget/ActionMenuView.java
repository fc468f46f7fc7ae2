// Stand-in for AndroidX AppCompat's ActionMenuView: only the two fields that this library reads,
// under their minified names.
package androidx.appcompat.widget;

import app.scope.MultiAdapter;

import widget.OverflowPresenter;

/**
 * This needs no Context, unlike AppCompat's.
 */
public class ActionMenuView {
    /** The popup dismisser, null when there is none. */
    public MultiAdapter l0;
    /** The overflow presenter, null when there is none. */
    public OverflowPresenter k0;
}
