/*
 * Tells whether a view is an instance of any wanted type.
 */
package views;

import android.view.View;

public interface ViewMatcher {
    boolean isInstanceOfAny(View view);
}
