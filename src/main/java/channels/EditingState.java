package channels;

/** The text being edited, with its composing region (start -1 when there is none). */
public final class EditingState {
    /**
     * The composing bounds are offsets into text. A start of -1 means there is no composing
     * region.
     */
    public final String text;
    public final int composingStart;
    public final int composingEnd;

    public EditingState(String text, int composingStart, int composingEnd) {
        this.text = text;
        this.composingStart = composingStart;
        this.composingEnd = composingEnd;
    }
}
