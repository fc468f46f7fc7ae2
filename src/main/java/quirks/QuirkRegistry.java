package quirks;

import common.Quirks;

import java.util.Collections;

public final class QuirkRegistry {
    /**
     * The quirks of this device. The camera library's lists of devices with quirks are not part
     * of this project, so it holds none.
     */
    public static final Quirks INSTANCE = new Quirks(Collections.emptyList());

    /**
     * Not to be built. Use INSTANCE.
     */
    private QuirkRegistry() {
    }
}
