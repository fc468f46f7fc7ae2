package dynamicrange;

import app.scope.MultiAdapter;

/**
 * One shared default instance, created once when this class is loaded.
 */
public final class DynamicRangeDefaults {
    /** Shared by every camera that reports no dynamic range profiles. */
    public static final MultiAdapter DEFAULT = new MultiAdapter(25, null);

    private DynamicRangeDefaults() {
    }
}
