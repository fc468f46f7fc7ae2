package channels;

import autofill.AutofillInfo;

/**
 * Configuration of one text input; check autofill for null before using it.
 */
public final class InputConfiguration {
    /** Null when the field takes no part in autofill. */
    public final AutofillInfo autofill;

    public InputConfiguration(AutofillInfo autofill) {
        this.autofill = autofill;
    }
}
