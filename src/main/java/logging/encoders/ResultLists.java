/*
 * Wraps one value, null included, in an immutable one-element list.
 */
package logging.encoders;

import java.util.Collections;
import java.util.List;

public final class ResultLists {
    public static List<Object> of(Object value) {
        return Collections.singletonList(value);
    }

    private ResultLists() {
    }
}
