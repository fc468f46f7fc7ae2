package values;

/** Two texts that belong together, such as a bookmark's title and URL or an SMS and its number. */
public final class TextPair {
    public final String first;
    public final String second;
    public final boolean flag;

    /**
     * Order matters: getUrl puts the title first, and getSms puts the message first.
     */
    public TextPair(String first, String second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
