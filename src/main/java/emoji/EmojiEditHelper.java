package emoji;

import android.widget.EditText;

/** Emoji support for one edit text. */
public final class EmojiEditHelper {
    public final EmojiTextWatcher watcher;

    /**
     * Each helper creates and owns its own watcher for editText.
     */
    public EmojiEditHelper(EditText editText) {
        this.watcher = new EmojiTextWatcher(editText);
    }
}
