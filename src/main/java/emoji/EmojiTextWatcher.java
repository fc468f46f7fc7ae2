package emoji;

import android.widget.EditText;

import emojicompat.EmojiRegistry;

import widget.EmojiInitCallback;

public final class EmojiTextWatcher {
    public final EditText editText;
    public boolean enabled = true;
    /** Registered with the emoji registry while loading is awaited, else null. */
    public EmojiInitCallback initCallback;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /** Once loading has succeeded, sets the text again so that its emoji are processed. */
    public static void applyLoadState(EditText editText, int loadState) {
        // Any other state, such as LOADING, leaves the text untouched.
        if (loadState == EmojiRegistry.LOAD_STATE_SUCCEEDED) {
            // Setting the same text again runs it through the text pipeline once more.
            editText.setText(editText.getText());
        }
    }
}
