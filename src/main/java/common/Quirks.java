package common;

import java.util.ArrayList;
import java.util.List;

/** The quirks of one device. */
public final class Quirks {
    public final List<Object> quirks;

    /**
     * Copies the list, so later changes to the caller's list do not show here.
     */
    public Quirks(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    /** Returns the first quirk of the given class, or null when the device has none. */
    public <T> T get(Class<T> quirkClass) {
        // If several quirks match, the first one in the list wins.
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
