/*
 * Wraps an array as a fixed-size List backed by that array.
 */
package collections;

import java.util.Arrays;
import java.util.List;

public final class Lists {
    public static List<Object> fromArray(Object[] array) {
        return Arrays.asList(array);
    }

    private Lists() {
    }
}
