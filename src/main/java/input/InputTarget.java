package input;

import io.flutter.plugin.editing.j_2;

/** What text input goes to: a kind of client and its id. */
public final class InputTarget {
    /**
     * Together, type and id name the client that receives text input.
     */
    public final j_2 type;
    public final int id;

    public InputTarget(j_2 type, int id) {
        this.type = type;
        this.id = id;
    }
}
