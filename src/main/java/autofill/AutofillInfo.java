/*
 * Carries one EditingState, fixed at construction, with no other state.
 */
package autofill;

import channels.EditingState;

public final class AutofillInfo {
    public final EditingState editState;

    public AutofillInfo(EditingState editState) {
        this.editState = editState;
    }
}
