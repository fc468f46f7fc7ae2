package widget;

/** Told when emoji support has loaded; registered with the emoji registry. */
public interface EmojiInitCallback {
}
